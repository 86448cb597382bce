/*
 * Carries the two inputs of the loan risk score decision, a loan and a borrower, as public fields.
 * set and asMap convert between those fields and a name-keyed map. initExample fills both fields
 * with fixed placeholder values built by the createExampleOf methods, which nest SSN and
 * bankruptcy objects inside the borrower.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score;

import com.ibm.ads.samples.banking.approval_with_ml.data.Bankruptcy;
import com.ibm.ads.samples.banking.approval_with_ml.data.Borrower;
import com.ibm.ads.samples.banking.approval_with_ml.data.Loan;
import com.ibm.ads.samples.banking.approval_with_ml.data.SSN;
import com.ibm.decision.run.impl.ConvenientInput;
import com.ibm.rules.engine.annotations.GeneratedWrapperType;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

@GeneratedWrapperType
public class Input implements ConvenientInput {

    public Loan loan ;
    public Borrower borrower ;

    public Bankruptcy createExampleOfBankruptcy3() {
        Bankruptcy bankruptcy = new Bankruptcy() ;
        bankruptcy.setChapter( 1000L ) ;
        bankruptcy.setDate( LocalDate.parse( "2024-02-13" ) ) ;
        bankruptcy.setReason( "<reason>" ) ;
        return bankruptcy ;
    }

    /**
     * Only keys present in the map are copied, so a missing key leaves its field unchanged, while
     * a key mapped to null clears it; a value of the wrong type throws ClassCastException.
     */
    public void set( Map<String, Object> values ) {
        if ( values.containsKey( "loan" )) {
            loan = (Loan)values.get( "loan" );
        }
        if ( values.containsKey( "borrower" )) {
            borrower = (Borrower)values.get( "borrower" );
        }
    }

    public Borrower createExampleOfBorrower1() {
        Borrower borrower = new Borrower() ;
        borrower.setSSN( createExampleOfSSN2() ) ;
        borrower.setBirthDate( LocalDate.parse( "2024-02-13" ) ) ;
        borrower.setCreditScore( 1000L ) ;
        borrower.setFirstName( "<firstName>" ) ;
        borrower.setLastName( "<lastName>" ) ;
        borrower.setLatestBankruptcy( createExampleOfBankruptcy3() ) ;
        borrower.setSpouse( null ) ;
        borrower.setYearlyIncome( 1000L ) ;
        borrower.setZipCode( "<zipCode>" ) ;
        return borrower ;
    }

    public SSN createExampleOfSSN2() {
        SSN sSN = new SSN() ;
        sSN.setAreaNumber( "<areaNumber>" ) ;
        sSN.setGroupCode( "<groupCode>" ) ;
        sSN.setSerialNumber( "<serialNumber>" ) ;
        return sSN ;
    }

    /**
     * Both keys are always present, even when a field is null, so set(asMap()) restores the same
     * state.
     */
    public Map<String, Object> asMap() {
        Map<String, Object> map = new HashMap<>() ;
        map.put( "loan", loan ) ;
        map.put( "borrower", borrower ) ;
        return map ;
    }

    /**
     * Replaces both fields; calling it again yields new objects with the same values.
     */
    public void initExample() {
        loan = createExampleOfLoan0() ;
        borrower = createExampleOfBorrower1() ;
    }

    public String toString() {
        return "loan = " + loan + ", "
             + "borrower = " + borrower ;
    }

    public Loan createExampleOfLoan0() {
        Loan loan = new Loan() ;
        loan.setAmount( 1000L ) ;
        loan.setNumberOfMonthlyPayments( 1000L ) ;
        loan.setRate( 1.5 ) ;
        loan.setStartDate( LocalDate.parse( "2024-02-13" ) ) ;
        return loan ;
    }
}
