/*
 * Holds the two decision inputs, a loan and a borrower, and converts them to and from a map keyed
 * by name. It can also fill itself with a sample loan and borrower for trying the decision. The
 * map keys "loan" and "borrower" match the field names, so asMap followed by set restores the same
 * object references.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine;

import com.ibm.decision.run.impl.ConvenientInput;
import com.ibm.rules.engine.annotations.GeneratedWrapperType;

import decisions.techpreview_samples.loan_validation.loanvalidationdata.Bankruptcy;
import decisions.techpreview_samples.loan_validation.loanvalidationdata.Borrower;
import decisions.techpreview_samples.loan_validation.loanvalidationdata.Loan;
import decisions.techpreview_samples.loan_validation.loanvalidationdata.SSN;

import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.Map;

/**
 * This is the wrapper for a decision of generated decision function.
 */
@GeneratedWrapperType
public class Input implements ConvenientInput {

    public Loan loan;

    public Borrower borrower;

    public Bankruptcy createExampleOfBankruptcy3() {
        Bankruptcy bankruptcy = new Bankruptcy();

        bankruptcy.setChapter(1000L);

        bankruptcy.setDate((ZonedDateTime) null);

        bankruptcy.setReason("<reason>");

        return bankruptcy;
    }

    /**
     * Only keys that are present change a field: an absent key keeps the current value, a key
     * mapped to null clears the field, and a value of the wrong type throws ClassCastException.
     */
    public void set(Map<String, Object> in) {

        if (in.containsKey("loan")) {
            loan = (Loan) in.get("loan");
        }

        if (in.containsKey("borrower")) {
            borrower = (Borrower) in.get("borrower");
        }
    }

    /**
     * Builds a nested sample with an SSN and a latest bankruptcy attached, while spouse and birth
     * date stay null.
     */
    public Borrower createExampleOfBorrower1() {
        Borrower borrower = new Borrower();

        borrower.setSSN(createExampleOfSSN2());

        borrower.setBirthDate((ZonedDateTime) null);

        borrower.setCreditScore(1000L);

        borrower.setFirstName("<firstName>");

        borrower.setLastName("<lastName>");

        borrower.setLatestBankruptcy(createExampleOfBankruptcy3());

        borrower.setSpouse((Borrower) null);

        borrower.setYearlyIncome(1000L);

        borrower.setZipCode("<zipCode>");

        return borrower;
    }

    public SSN createExampleOfSSN2() {
        SSN ssn = new SSN();

        ssn.setAreaNumber("<areaNumber>");

        ssn.setGroupCode("<groupCode>");

        ssn.setSerialNumber("<serialNumber>");

        return ssn;
    }

    public Map<String, Object> asMap() {
        Map<String, Object> map = new HashMap<>();

        // Both keys are always put, even when a field is null, because HashMap accepts null
        // values.
        map.put("loan", loan);

        map.put("borrower", borrower);

        return map;
    }

    /**
     * Replaces any current loan and borrower with new sample objects on each call.
     */
    public void initExample() {
        loan = createExampleOfLoan0();

        borrower = createExampleOfBorrower1();
    }

    public String toString() {
        StringBuilder buffer = new StringBuilder();

        // With both fields unset this yields "loan = null, borrower = null".
        buffer.append("loan").append(" = ").append(loan);

        buffer.append(", ").append("borrower").append(" = ").append(borrower);

        return buffer.toString();
    }

    public Loan createExampleOfLoan0() {
        Loan loan = new Loan();

        loan.setAmount(1000L);

        loan.setLoanToValue(1.5D);

        loan.setNumberOfMonthlyPayments(1000L);

        loan.setStartDate((ZonedDateTime) null);

        return loan;
    }
}
