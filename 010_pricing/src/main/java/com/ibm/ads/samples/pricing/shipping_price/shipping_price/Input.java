package com.ibm.ads.samples.pricing.shipping_price.shipping_price;

import com.ibm.ads.samples.pricing.data.CustomerStatus;
import com.ibm.ads.samples.pricing.data.Dimension;
import com.ibm.ads.samples.pricing.data.Method;
import com.ibm.ads.samples.pricing.data.Pickup;
import com.ibm.ads.samples.pricing.data.Shipment;
import com.ibm.ads.samples.pricing.data.Transport;
import com.ibm.decision.run.impl.ConvenientInput;
import com.ibm.rules.engine.annotations.GeneratedWrapperType;

import java.util.HashMap;
import java.util.Map;

/**
* This class provides a convenient means of providing input to the Shipping price decision.
* <BR>
* <BR>An instance of this class can be<UL>
*     <LI>An argument passed to the <CODE>Shipping_price</CODE> run method</LI>
*     <LI>Initialized from or converted to a map.</LI></UL>
*/
@GeneratedWrapperType
public class Input
  implements ConvenientInput
{

   /** Shipping price parameter field. */
   public Double distance = null;

   /** Shipping price parameter field. */
   public Shipment shipment = null;

   /** Shipping price parameter field. */
   public Method method = null;

   /** Shipping price parameter field. */
   public CustomerStatus customer = null;

   /** Default constructor. */
   public Input()
   {
      super();
   }

   /**
    * Initialize this instance from a Map; absent keys leave their field unchanged.
    * @param aggregatingMap
    */
   public void set(Map<String, Object> aggregatingMap)
   {
      // containsKey is used, so a key mapped to null sets the field to null, while an absent key
      // keeps the field. A value of the wrong type throws ClassCastException, and fields set
      // before it keep their new values.
      if (aggregatingMap.containsKey("distance"))
         distance = (Double)aggregatingMap.get("distance");
      if (aggregatingMap.containsKey("shipment"))
         shipment = (Shipment)aggregatingMap.get("shipment");
      if (aggregatingMap.containsKey("method"))
         method = (Method)aggregatingMap.get("method");
      if (aggregatingMap.containsKey("customer"))
         customer = (CustomerStatus)aggregatingMap.get("customer");
   }

   /**
    * Returns the parameters as a map.
    * @return A new map holding the parameters.
    */
   public Map<String, Object> asMap()
   {
      // All four keys are always present, null values included, so set(asMap()) restores every
      // field.
      Map<String, Object> aggregatingMap = new HashMap<String, Object>();
      aggregatingMap.put("distance", distance);
      aggregatingMap.put("shipment", shipment);
      aggregatingMap.put("method", method);
      aggregatingMap.put("customer", customer);
      return aggregatingMap;
   }

   /**
    * Initialize this instance from an example input.
    */
   public void initExample()
   {
      distance = 1.5D;
      shipment = new Shipment(Dimension.letter, 1.5D);
      method = new Method(false, Pickup.dropoff, Transport.air);
      customer = CustomerStatus.bronze;
   }

   /**
    * toString() methode.
    */
   public String toString()
   {
      // Null fields print as "null". After initExample the text starts "distance = 1.5, ".
      return "distance = " + distance + ", " +
      "shipment = " + shipment + ", " +
      "method = " + method + ", " +
      "customer = " + customer;
   }

}
