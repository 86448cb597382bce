/*
 * Exercises the loan approval decision two ways. The first is by operation name through Runner.run
 * with JSON input. The second is by calling Loan_risk_score.run and
 * Approval_with_ML_decision_model.run directly on objects the helpers build. The helpers stack on
 * each other: jane builds the base borrower and applies a per-case change, model runs the decision
 * with a fixed current date, and approval keeps only the approval part. Cases that need the
 * scoring to be unavailable set a system property and clear it in a finally block, so cases that
 * run afterwards score normally.
 */
package com.ibm.ads.samples.banking.approval_with_ml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ads.samples.banking.approval_with_ml.data.Approval;
import com.ibm.ads.samples.banking.approval_with_ml.data.Borrower;
import com.ibm.ads.samples.banking.approval_with_ml.data.Loan;
import com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities;
import com.ibm.ads.samples.banking.approval_with_ml.data.SSN;
import com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.Loan_risk_score;
import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.Approval_with_ML_decision_model;
import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.Approval_with_ML_decision_modelOutput;
import java.time.LocalDate;
import java.util.function.Consumer;
import org.junit.jupiter.api.Test;
import runner.Runner;

/**
 * The two 005 operations through the runner, then the risk score mapping and the approval rules. Jane's loan
 * (10000 over 12 months at 1 %, 888.49 a month, income 50000, credit score 700) scores p(default) 0.16881 with the
 * local scoring stand-in, so the risk score is (0, 0.16881).
 */
class ApprovalWithMLTest {
    /**
     * System property that the unavailable-model cases set to "true". It is JVM-wide, so each case
     * clears it again in finally; otherwise it would stay set for every case that runs afterwards.
     */
    private static final String FAIL = "loanriskscore.scoring.fail";
    /**
     * Holds Jane's request fields without the enclosing braces. Callers wrap it in "{...}" and may
     * append more fields, such as currentTime, before the closing brace.
     */
    private static final String JANE = "\"loan\":{\"amount\":10000,\"numberOfMonthlyPayments\":12,\"rate\":0.01,\"startDate\":\"2024-03-01\"},"
            + "\"borrower\":{\"firstName\":\"Jane\",\"lastName\":\"Doe\",\"birthDate\":\"1985-06-15\",\"creditScore\":700,"
            + "\"yearlyIncome\":50000,\"zipCode\":\"12345\",\"SSN\":{\"areaNumber\":\"123\",\"groupCode\":\"45\",\"serialNumber\":\"6789\"}}";

    /**
     * Parses the JSON text with the runner's shared mapper and dispatches it to the named
     * operation. The result comes back as Object, so each caller casts it to the operation's
     * output type.
     */
    private static Object run(String operation, String json) throws Exception {
        return Runner.run(operation, Runner.JSON.readTree(json));
    }

    /**
     * Uses 12 monthly payments at 0.01, the terms of Jane's loan, so only the amount varies.
     */
    private static Loan loan(long amount) {
        return loan(12, amount, 0.01);
    }

    /**
     * Every loan here starts on 2024-03-01. The rate is a fraction, so 0.01 means 1 %.
     */
    private static Loan loan(int payments, long amount, double rate) {
        return new Loan(payments, LocalDate.parse("2024-03-01"), amount, rate);
    }

    /**
     * Sets Jane's fields one by one, then applies change last, so a case overrides only the fields
     * it needs on top of an otherwise approved profile.
     */
    private static Borrower jane(Consumer<Borrower> change) {
        Borrower b = new Borrower();
        b.setLastName("Doe");
        b.setBirthDate(LocalDate.parse("1985-06-15"));
        b.setCreditScore(700);
        b.setYearlyIncome(50000);
        b.setZipCode("12345");
        b.setSSN(new SSN("123", "45", "6789"));
        change.accept(b);
        return b;
    }

    private static Approval_with_ML_decision_modelOutput model(Loan loan, Consumer<Borrower> change) {
        // Fixes the current date at 2024-02-13, so age-based rules give the same answer whenever
        // the suite runs.
        return Approval_with_ML_decision_model.run(loan, jane(change), LocalDate.parse("2024-02-13"));
    }

    private static Approval approval(long amount, Consumer<Borrower> change) {
        return model(loan(amount), change).approval;
    }

    /**
     * Checks the exact rejection text as well as the refusal. A different rule firing first
     * therefore fails the case even though the outcome would still be a rejection.
     */
    private static void assertRejected(String message, Approval approval) {
        assertFalse(approval.isApproved());
        assertEquals(message, approval.getMessage());
    }

    @Test
    void loanRiskScoreOperation() throws Exception {
        RiskProbabilities risk = (RiskProbabilities) run("LoanRiskScore-Loan-risk-score", "{" + JANE + "}");
        assertEquals(0, risk.getPaymentDefault());
        // The 1e-12 tolerance absorbs floating-point noise while still pinning Jane's probability.
        assertEquals(0.16880738028832845, risk.getProbability(), 1e-12);
    }

    @Test
    void approvalOperation() throws Exception {
        Approval_with_ML_decision_modelOutput out = (Approval_with_ML_decision_modelOutput) run(
                "ApprovalWithMLDecisionModel-Approval-with-ML-decision-model", "{" + JANE + ",\"currentTime\":\"2024-02-13\"}");
        assertTrue(out.approval.isApproved());
        assertEquals("Congratulations! Your loan has been approved", out.approval.getMessage());
        // Jane's 12-month loan at 1 % carries no insurance: the rate is 0.0 and insurance is not
        // required.
        assertEquals(0.0, out.insurance.getRate());
        assertFalse(out.insurance.isRequired());
    }

    @Test
    void rateBandsAndDebtIncome() {
        // 100000 over 4 years: the rate gives an insurance, and the repayment a debt/income ratio too big
        Approval_with_ML_decision_modelOutput out = model(loan(48, 100000, 0.005), b -> b.setCreditScore(850));
        // The ratio is printed in full in the message, so any change in the repayment arithmetic
        // also changes the expected text. Jane's income of 50000 is unchanged here.
        assertRejected("Too big Debt/Income ratio: 0.5092414551663325", out.approval);
        assertEquals(0.001, out.insurance.getRate());
        // 26 years falls in the last duration band
        out = model(loan(312, 300000, 0.003), b -> {
            b.setCreditScore(800);
            b.setYearlyIncome(150000);
        });
        assertTrue(out.approval.isApproved());
        assertEquals(0.003, out.insurance.getRate());
        assertTrue(out.insurance.isRequired());
    }

    @Test
    void riskScoreMapping() throws Exception {
        // the model predicts a default: 12 x 888.49 / 20000 gives p(default) 0.72
        RiskProbabilities risky = Loan_risk_score.run(loan(10000), jane(b -> b.setYearlyIncome(20000)));
        assertEquals(1, risky.getPaymentDefault());
        assertEquals(0.7241, risky.getProbability(), 1e-4);
        // without a borrower the input mapping does not fire, so nothing follows
        assertNull(Loan_risk_score.run(loan(10000), null));
        // the model cannot be invoked: default values
        System.setProperty(FAIL, "true");
        // try/finally clears the property even when an assertion fails, so the other cases still
        // see normal scoring.
        try {
            // Goes through the runner rather than Loan_risk_score.run, so the default values are
            // checked on the operation's own result.
            RiskProbabilities fallback = (RiskProbabilities) run("LoanRiskScore-Loan-risk-score", "{" + JANE + "}");
            assertEquals(0, fallback.getPaymentDefault());
            assertEquals(1.0, fallback.getProbability());
        } finally {
            System.clearProperty(FAIL);
        }
    }

    @Test
    void approvalRules() {
        // Each case starts from Jane's approved profile and changes one field, so the expected
        // message names the rule that field breaks.
        assertRejected("The borrower's Zip Code should have 5 digits", approval(10000, b -> b.setZipCode("1234")));
        // Income 20000 makes the model predict a default (see riskScoreMapping), and the approval
        // turns that into this rejection.
        assertRejected("The loan is rejected because the risk score is too high.", approval(10000, b -> b.setYearlyIncome(20000)));
        assertRejected("The borrower's age is not valid.", approval(10000, b -> b.setBirthDate(LocalDate.parse("1850-01-01"))));
        assertRejected("The borrower's SSN area number cannot be 666", approval(10000, b -> b.getSSN().setAreaNumber("666")));
        // A one-character group code breaks the 3-2-4 length pattern.
        assertRejected("The borrower's SSN should be formatted with 3-2-4 characters",
                approval(10000, b -> b.getSSN().setGroupCode("4")));
        // The very large income keeps the debt/income ratio small, so the amount rule is the one
        // that rejects.
        assertRejected("The loan cannot exceed 1000000", approval(1000000, b -> b.setYearlyIncome(100000000)));
        // first hit: the name rule comes before the zip rule
        assertRejected("The borrower's name is empty", approval(10000, b -> {
            b.setLastName("");
            b.setZipCode("1234");
        }));
    }

    @Test
    void badScoreWhenTheModelCannotBeInvoked() {
        // a score of 150 would make the model predict a default; its default values (0, 1.0) leave the score rule
        System.setProperty(FAIL, "true");
        try {
            assertRejected("Credit score below 200", approval(10000, b -> b.setCreditScore(150)));
        } finally {
            System.clearProperty(FAIL);
        }
    }
}
