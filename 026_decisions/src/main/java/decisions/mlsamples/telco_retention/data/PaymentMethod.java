/*
 * Lists how a subscription is paid; JSON names differ in case, for example "CreditCard" for
 * creditCard.
 */
package decisions.mlsamples.telco_retention.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("paymentMethod")
public  enum PaymentMethod {
	@JsonProperty("Auto")
	auto, 
	@JsonProperty("Check")
	check, 
	@JsonProperty("CreditCard")
	creditCard
}
