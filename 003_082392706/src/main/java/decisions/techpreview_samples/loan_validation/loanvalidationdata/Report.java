/*
 * Holds one loan-validation report as a Jackson-mapped bean: approval and data-validated flags,
 * grade, score, monthly repayment, yearly interest rate, the borrower, loan and insurance objects,
 * and a list of text messages. Each value is read and written through a getter and setter tagged
 * with the same JSON key as its field. The messages list can also be edited in place through add,
 * remove and clear helpers that tolerate a null list.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdata;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * The name "report" identifies this class when Jackson type information is in use.
 */
@JsonTypeName(value = "report")
public class Report {

	/**
	 * Copies the given collection, so later changes to the caller's collection do not reach this
	 * report; a null argument leaves the list null, which the other message helpers handle.
	 */
	public void set_messages(Collection<? extends java.lang.String> value) {
		this._messages = (value != null) ? new ArrayList<java.lang.String>(value) : null;
	}

	/**
	 * Removes only the first equal entry; with a null list nothing happens.
	 */
	public void removeFrom_messages(java.lang.String value) {
		if (this._messages != null) this._messages.remove(value);
	}

	/**
	 * Empties the list but keeps it non-null; a null list stays null.
	 */
	public void clear_messages() {
		if (this._messages != null) this._messages.clear();
	}

	/**
	 * Creates the list on first use when it was null, so adding works after the list has been set
	 * to null.
	 */
	public void addTo_messages(java.lang.String value) {
		if (this._messages == null) this._messages = new ArrayList<java.lang.String>();
		this._messages.add(value);
	}

	@JsonProperty(value = "approved")
	protected boolean _approved;

	@JsonProperty(value = "borrower")
	protected Borrower _borrower;

	@JsonProperty(value = "dataValidated")
	protected boolean _dataValidated;

	@JsonProperty(value = "grade")
	protected java.lang.String _grade;

	@JsonProperty(value = "insurance")
	protected Insurance _insurance;

	@JsonProperty(value = "loan")
	protected Loan _loan;

	/**
	 * Starts as an empty list so a report built by the no-argument constructor can take messages
	 * at once; set_messages, setMessages or the full constructor can still make it null.
	 */
	@JsonProperty(value = "messages")
	protected java.util.List<java.lang.String> _messages = new ArrayList<java.lang.String>();

	@JsonProperty(value = "monthlyRepayment")
	protected double _monthlyRepayment;

	/**
	 * Boxed, unlike the other numbers, so a missing score stays null instead of reading as 0.
	 */
	@JsonProperty(value = "score")
	protected java.lang.Long _score;

	@JsonProperty(value = "yearlyInterestRate")
	protected double _yearlyInterestRate;

	@JsonProperty(value = "approved")
	public boolean isApproved(){
		return this._approved;
	}

	@JsonProperty(value = "approved")
	public void setApproved(boolean approved){
		this._approved=approved;
	}

	@JsonProperty(value = "borrower")
	public Borrower getBorrower(){
		return this._borrower;
	}

	@JsonProperty(value = "borrower")
	public void setBorrower(Borrower borrower){
		this._borrower=borrower;
	}

	@JsonProperty(value = "dataValidated")
	public boolean isDataValidated(){
		return this._dataValidated;
	}

	@JsonProperty(value = "dataValidated")
	public void setDataValidated(boolean dataValidated){
		this._dataValidated=dataValidated;
	}

	@JsonProperty(value = "grade")
	public java.lang.String getGrade(){
		return this._grade;
	}

	@JsonProperty(value = "grade")
	public void setGrade(java.lang.String grade){
		this._grade=grade;
	}

	@JsonProperty(value = "insurance")
	public Insurance getInsurance(){
		return this._insurance;
	}

	@JsonProperty(value = "insurance")
	public void setInsurance(Insurance insurance){
		this._insurance=insurance;
	}

	@JsonProperty(value = "loan")
	public Loan getLoan(){
		return this._loan;
	}

	@JsonProperty(value = "loan")
	public void setLoan(Loan loan){
		this._loan=loan;
	}

	@JsonProperty(value = "messages")
	public java.util.List<java.lang.String> getMessages(){
		// Returns a read-only view, so callers change messages only through the helper methods; a
		// null list reads as an empty one.
		return this._messages != null ? Collections.unmodifiableList(this._messages) : Collections.emptyList();
	}

	@JsonProperty(value = "messages")
	public void setMessages(java.util.List<java.lang.String> messages){
		this._messages = (messages != null) ? new ArrayList<java.lang.String>(messages) : null;
	}

	@JsonProperty(value = "monthlyRepayment")
	public double getMonthlyRepayment(){
		return this._monthlyRepayment;
	}

	@JsonProperty(value = "monthlyRepayment")
	public void setMonthlyRepayment(double monthlyRepayment){
		this._monthlyRepayment=monthlyRepayment;
	}

	@JsonProperty(value = "score")
	public java.lang.Long getScore(){
		return this._score;
	}

	@JsonProperty(value = "score")
	public void setScore(java.lang.Long score){
		this._score=score;
	}

	@JsonProperty(value = "yearlyInterestRate")
	public double getYearlyInterestRate(){
		return this._yearlyInterestRate;
	}

	@JsonProperty(value = "yearlyInterestRate")
	public void setYearlyInterestRate(double yearlyInterestRate){
		this._yearlyInterestRate=yearlyInterestRate;
	}

	/**
	 * Stores the messages list itself rather than a copy, so the caller and this report share it;
	 * a null value is kept as null.
	 */
	public Report(boolean approved, Borrower borrower, boolean dataValidated, java.lang.String grade, Insurance insurance, Loan loan, java.util.List<java.lang.String> messages, double monthlyRepayment, java.lang.Long score, double yearlyInterestRate){
		this._approved = approved;
		this._borrower = borrower;
		this._dataValidated = dataValidated;
		this._grade = grade;
		this._insurance = insurance;
		this._loan = loan;
		this._messages = messages;
		this._monthlyRepayment = monthlyRepayment;
		this._score = score;
		this._yearlyInterestRate = yearlyInterestRate;
	}

	/**
	 * Leaves every field at its default: flags false, rates 0, objects and score null, messages an
	 * empty list; Jackson uses this constructor when reading JSON.
	 */
	public Report(){
		;
	}

}
