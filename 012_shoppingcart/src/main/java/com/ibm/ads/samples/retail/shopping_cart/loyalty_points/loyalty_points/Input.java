package com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points;

import com.ibm.ads.samples.retail.shopping_cart.data.Status;
import com.ibm.decision.run.impl.ConvenientInput;
import com.ibm.rules.engine.annotations.GeneratedWrapperType;

import java.util.HashMap;
import java.util.Map;

/**
* This class provides a convenient means of providing input to the Loyalty points decision.
* <BR>
* <BR>An instance of this class can be<UL>
*     <LI>An argument passed to the <CODE>Loyalty_points</CODE> run method</LI>
*     <LI>Initialized from or converted to a map.</LI></UL>
*/
@GeneratedWrapperType
public class Input
  implements ConvenientInput
{

   /** Loyalty points parameter field. */
   public Status status = null;
 
   /** Loyalty points parameter field. */
   public Double price = null;
   
   /** Default constructor. */
   public Input()
   {
      super();
   }
   
   /**
    * Initialize this instance from a Map
    * @param aggregatingMap
    */
   public void set(Map<String, Object> aggregatingMap)
   {
   
      // Keys that are absent leave the current field unchanged, while a key mapped to null clears
      // it. A value of the wrong type throws ClassCastException.
      if (aggregatingMap.containsKey("status"))
         status = (Status)aggregatingMap.get("status");
      if (aggregatingMap.containsKey("price"))
         price = (Double)aggregatingMap.get("price");
   }

   /**
    * Returns the parameters as a map.
    * @return A new map holding the parameters.
    */
   public Map<String, Object> asMap()
   {
      // Both keys are always present, even when their values are null.
      Map<String, Object> aggregatingMap = new HashMap<String, Object>();
      aggregatingMap.put("status", status);
      aggregatingMap.put("price", price);
      return aggregatingMap;
   }

   /**
    * Initialize this instance from an example input.
    */
   public void initExample()
   {
      // Sample values, for example Bronze with a price of 1.5.
      status = Status.Bronze;
      price = 1.5D;
   }
 
   /**
    * toString() methode.
    */
   public String toString()
   {
      return "status = " + status + ", " + 
      "price = " + price;
   }

}
