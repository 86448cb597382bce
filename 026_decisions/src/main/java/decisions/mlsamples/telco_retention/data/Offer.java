package decisions.mlsamples.telco_retention.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
    An offer to the customer that prevent churn
**/
@JsonTypeName("offer")
public  class Offer    {
    /**
        The estimated cost of this offer
        **/
    @JsonProperty("estimatedCost")
    protected double _estimatedCost;
    /**
     * Defaults to 0.0 when absent, which reads the same as a free offer.
     */
    @JsonProperty("estimatedCost")
    public double getEstimatedCost() {
        return _estimatedCost;
    }
    @JsonProperty("estimatedCost")
    public void setEstimatedCost(double estimatedCost) {
        this._estimatedCost = estimatedCost;
    }
    /**
        A description of the message to offer to the customer
        **/
    @JsonProperty("message")
    protected String _message;
    @JsonProperty("message")
    public String getMessage() {
        return _message;
    }
    @JsonProperty("message")
    public void setMessage(String message) {
        this._message = message;
    }

    public Offer (
                         double estimatedCost, String message)
    {
        
        this._estimatedCost = estimatedCost;
        this._message = message;
    }

    /**
     * Lets Jackson build an Offer before applying the setters.
     */
    public Offer ()
    {
    }
}
