/*
 * Holds the two inputs of the retention-offer decision, a customer record and a subscription, as
 * public fields that Retention_offer copies into the engine data. It converts to and from a map
 * keyed "customer" and "subscription" and prints both fields. It can also fill them with sample
 * objects.
 */
package com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer;

import decisions.mlsamples.telco_retention.data.CustomerRecord;
import decisions.mlsamples.telco_retention.data.Gender;
import decisions.mlsamples.telco_retention.data.Location;
import decisions.mlsamples.telco_retention.data.MaritalStatus;
import decisions.mlsamples.telco_retention.data.PaymentMethod;
import decisions.mlsamples.telco_retention.data.RatePlan;
import decisions.mlsamples.telco_retention.data.Subscription;
import com.ibm.decision.run.impl.ConvenientInput;
import com.ibm.rules.engine.annotations.GeneratedWrapperType;

import java.util.HashMap;
import java.util.Map;

@GeneratedWrapperType

public class Input implements ConvenientInput {

        public CustomerRecord customer;
	public Subscription subscription;
    
    public Map<String, Object> asMap(){
        // Builds a new map on each call, always with both keys even when a field is null, so an
        // empty Input yields two keys mapped to null.
        Map<String, Object> legacyMap = new HashMap<String, Object>();
        legacyMap.put("customer", customer);
legacyMap.put("subscription", subscription);
        return legacyMap;
    }

    public void set(java.util.Map<String, Object> legacyMap){
 // Only keys that are present change a field, so a map holding just "customer" leaves subscription
 // as it was. A key mapped to null clears its field, and a value of the wrong type throws
 // ClassCastException.
 if (legacyMap.containsKey("customer")) { 
customer = (CustomerRecord) legacyMap.get("customer");
}

if (legacyMap.containsKey("subscription")) { 
subscription = (Subscription) legacyMap.get("subscription");
}

    	
     }
     
    /**
     * Returns a String stating, for each attribute, its name and corresponding value.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        // An empty Input prints "customer = null, subscription = null".
        buffer.append("customer = " ).append( customer ).append( ", " );
buffer.append("subscription = " ).append( subscription );
        return buffer.toString();
    }
    
    /**
     * Assigns the attributes of the object with example values.
     */
    public void initExample(){
        
        
        // Replaces both fields with newly built sample objects.
        this.customer   = (CustomerRecord) createExampleOfCustomerRecord0();
this.subscription   = (Subscription) createExampleOfSubscription1();
    }

    /**
     * Creates an example customer record.
     */
    public decisions.mlsamples.telco_retention.data.CustomerRecord createExampleOfCustomerRecord0() {

        // Builds a new record on each call, so changing one example does not affect later ones.
        CustomerRecord customerRecord0   = new CustomerRecord();
        //set the properties
        
        
        customerRecord0.setCarOwner( Boolean.valueOf(  false ) );
customerRecord0.setGender( Gender.valueOf(  "female" ) );
customerRecord0.setMaritalStatus( MaritalStatus.valueOf(  "divorced" ) );
customerRecord0.setLocation( Location.valueOf(  "country" ) );
customerRecord0.setName( String.valueOf( "<name>" ) );
customerRecord0.setChildren( Long.valueOf(  1000l ) );
customerRecord0.setEstimatedIncome( Double.valueOf(  1.5 ) );
customerRecord0.setAge( Double.valueOf(  1.5 ) );
        
        
        return customerRecord0;
    }

    /**
     * Creates an example subscription.
     */
    public decisions.mlsamples.telco_retention.data.Subscription createExampleOfSubscription1() {

        // As with the customer example, a new object is built on each call with fixed sample
        // values; all four numeric fields are 1.5.
        Subscription subscription1   = new Subscription();
        //set the properties
        
        
        subscription1.setPaymentMethod( PaymentMethod.valueOf(  "auto" ) );
subscription1.setRatePlan( RatePlan.valueOf(  "basic" ) );
subscription1.setUsage( Double.valueOf(  1.5 ) );
subscription1.setInternationalCalls( Double.valueOf(  1.5 ) );
subscription1.setLocalCalls( Double.valueOf(  1.5 ) );
subscription1.setLongDistanceCalls( Double.valueOf(  1.5 ) );
        
        
        return subscription1;
    }
    
    
}
