/*
 * Carries the two decision inputs, status and price, and converts them to and from a map keyed by
 * name.
 */
package decisions.retail.shopping_cart.loyaltypoints.loyalty_points;

import com.ibm.rules.engine.annotations.GeneratedWrapperType;

import com.ibm.ads.samples.retail.shopping_cart.data.Status;

import java.util.HashMap;
import java.util.Map;

@GeneratedWrapperType
public class Input implements com.ibm.decision.run.impl.ConvenientInput {

public Status status;
public Double price;

  public Input() {
  }

  @Override
  public void set(Map<String, Object> parameterMap) {
    // Only keys that are present are copied. A missing key leaves the field unchanged, a key
    // mapped to null clears it, and a value of the wrong type throws ClassCastException.
    if(parameterMap.containsKey("status")) {
      this.status = (Status) parameterMap.get("status");
    }
    if(parameterMap.containsKey("price")) {
      this.price = (Double) parameterMap.get("price");
    }
  }

  @Override
  public Map<String, Object> asMap() {
    HashMap<String, Object> resultMap = new HashMap<String, Object>();
    // Both keys are always written, even when their values are null.
    resultMap.put("status", status);
    resultMap.put("price", price);
    return resultMap;
  }

  @Override
  public void initExample() {
    status = Status.Bronze;
    price = 1.5;
  }

  @Override
  public String toString() {
    StringBuilder buffer = new StringBuilder();
    buffer.append("status").append(" = ").append(status).append(", ");
    buffer.append("price").append(" = ").append(price);
    return buffer.toString();
  }
}
