/*
 * Holds one telecom subscription as plain data, mapped to and from JSON by Jackson through the
 * @JsonProperty name on each field and accessor. The call figures and usage are primitive doubles
 * that start at 0.0. Payment method and rate plan are enum references that stay null until set.
 * The Subscription node's EngineData casts its "subscription" parameter to this type, and the node
 * returns that value as its output.
 */
package decisions.mlsamples.telco_retention.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
    A subscription to a telecommunications service
**/
@JsonTypeName("subscription")
public  class Subscription    {
    /**
        The number of international minutes associated with this subscription
        **/
    @JsonProperty("internationalCalls")
    protected double _internationalCalls;
    /**
     * Jackson also accepts a whole JSON number for these double figures.
     */
    @JsonProperty("internationalCalls")
    public double getInternationalCalls() {
        return _internationalCalls;
    }
    @JsonProperty("internationalCalls")
    public void setInternationalCalls(double internationalCalls) {
        this._internationalCalls = internationalCalls;
    }
    /**
        The number of local calls associated with this subscription
        **/
    @JsonProperty("localCalls")
    protected double _localCalls;
    @JsonProperty("localCalls")
    public double getLocalCalls() {
        return _localCalls;
    }
    @JsonProperty("localCalls")
    public void setLocalCalls(double localCalls) {
        this._localCalls = localCalls;
    }
    /**
        The number of long-distance minutes associated with this subscription
        **/
    @JsonProperty("longDistanceCalls")
    protected double _longDistanceCalls;
    @JsonProperty("longDistanceCalls")
    public double getLongDistanceCalls() {
        return _longDistanceCalls;
    }
    @JsonProperty("longDistanceCalls")
    public void setLongDistanceCalls(double longDistanceCalls) {
        this._longDistanceCalls = longDistanceCalls;
    }
    /**
        The payment method for this subscription
        **/
    @JsonProperty("paymentMethod")
    protected PaymentMethod _paymentMethod;
    /**
     * Null until set; JSON carries "Auto", "Check" or "CreditCard", not the Java constant names.
     */
    @JsonProperty("paymentMethod")
    public PaymentMethod getPaymentMethod() {
        return _paymentMethod;
    }
    @JsonProperty("paymentMethod")
    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this._paymentMethod = paymentMethod;
    }
    /**
        The rate plan associated with this subscription
        **/
    @JsonProperty("ratePlan")
    protected RatePlan _ratePlan;
    /**
     * Null until set; JSON carries "Basic", "Essentials", "Gold" or "Premium".
     */
    @JsonProperty("ratePlan")
    public RatePlan getRatePlan() {
        return _ratePlan;
    }
    @JsonProperty("ratePlan")
    public void setRatePlan(RatePlan ratePlan) {
        this._ratePlan = ratePlan;
    }
    /**
        The average time on this subscription
        **/
    @JsonProperty("usage")
    protected double _usage;
    /**
     * No check ties this value to the call figures or limits its range, so negative values are
     * stored as given.
     */
    @JsonProperty("usage")
    public double getUsage() {
        return _usage;
    }
    @JsonProperty("usage")
    public void setUsage(double usage) {
        this._usage = usage;
    }

    /**
     * Arguments follow field order: three call figures, payment method, rate plan, then usage; the
     * two enums may be null.
     */
    public Subscription (
                                double internationalCalls, double localCalls, double longDistanceCalls, PaymentMethod paymentMethod, RatePlan ratePlan, double usage)
    {
        
        this._internationalCalls = internationalCalls;
        this._localCalls = localCalls;
        this._longDistanceCalls = longDistanceCalls;
        this._paymentMethod = paymentMethod;
        this._ratePlan = ratePlan;
        this._usage = usage;
    }

    /**
     * Lets Jackson create an empty instance before the setters run; the doubles start at 0.0 and
     * the enums at null.
     */
    public Subscription ()
    {
    }
}
