/*
 * Holds the decision's three inputs, loan, borrower and current date, and converts them to and
 * from a map keyed by the field names loan, borrower and currentTime. The createExampleOf methods
 * build a linked sample object graph with fixed values, and initExample assigns that graph to all
 * three fields.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model;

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
  public Loan loan;
  public Borrower borrower;
  public LocalDate currentTime;

  /**
   * Fixed sample values. createExampleOfBorrower1 uses the result as the sample borrower's latest
   * bankruptcy.
   */
  public Bankruptcy createExampleOfBankruptcy3() {
    Bankruptcy value = new Bankruptcy();
    value.setChapter(1000L);
    value.setDate(LocalDate.parse("2024-02-13"));
    value.setReason("<reason>");
    return value;
  }

  /**
   * Only keys present in the map are assigned, so an absent key leaves that field as it was, while
   * a key mapped to null sets the field to null. A value of the wrong type fails with
   * ClassCastException at the cast, after any earlier fields have already been set.
   */
  @Override
  public void set(Map<String, Object> _values) {
    Object _obj = null;
    if (_values.containsKey("loan")) {
      _obj = _values.get("loan");
      loan = (Loan)_obj;

    }
    if (_values.containsKey("borrower")) {
      _obj = _values.get("borrower");
      borrower = (Borrower)_obj;

    }
    if (_values.containsKey("currentTime")) {
      _obj = _values.get("currentTime");
      currentTime = (LocalDate)_obj;

    }
  }

  /**
   * The SSN and latest bankruptcy come from the other example methods. The spouse is set to null,
   * so the sample graph ends at this borrower.
   */
  public Borrower createExampleOfBorrower1() {
    Borrower value = new Borrower();
    value.setSSN(createExampleOfSSN2());
    value.setBirthDate(LocalDate.parse("2024-02-13"));
    value.setCreditScore(1000L);
    value.setFirstName("<firstName>");
    value.setLastName("<lastName>");
    value.setLatestBankruptcy(createExampleOfBankruptcy3());
    value.setSpouse((Borrower)null);
    value.setYearlyIncome(1000L);
    value.setZipCode("<zipCode>");
    return value;
  }

  public SSN createExampleOfSSN2() {
    SSN value = new SSN();
    value.setAreaNumber("<areaNumber>");
    value.setGroupCode("<groupCode>");
    value.setSerialNumber("<serialNumber>");
    return value;
  }

  @Override
  public Map<String, Object> asMap() {
    Map<String, Object> map = new HashMap<String, Object>();
    map.put("loan", loan);
    map.put("borrower", borrower);
    map.put("currentTime", currentTime);
    return map;
  }

  @Override
  public void initExample() {
    loan = createExampleOfLoan0();
    borrower = createExampleOfBorrower1();
    currentTime = LocalDate.parse("2024-02-13");
  }

  @Override
  public String toString() {
    // Uses each field's own toString; a null field appears as the text null.
    return "loan = " + loan + ", " + "borrower = " + borrower + ", " + "currentTime = " + currentTime;
  }

  /**
   * Sample loan with fixed amount, payment count, rate and start date, used by initExample.
   */
  public Loan createExampleOfLoan0() {
    Loan value = new Loan();
    value.setAmount(1000L);
    value.setNumberOfMonthlyPayments(1000L);
    value.setRate(1.5);
    value.setStartDate(LocalDate.parse("2024-02-13"));
    return value;
  }
}
