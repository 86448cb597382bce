/*
 * Checks the loan approval function end to end. Each test builds a JSON request holding a loan and
 * a borrower, runs the ApprovalTaskModel-approvalFunction decision through Runner, and asserts on
 * the returned Report's approval, grade, score, rates, insurance and ordered messages.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import decisions.techpreview_samples.loan_validation.loanvalidationdata.Report;
import java.util.List;
import org.junit.jupiter.api.Test;
import runner.Runner;

class ApprovalFunctionTest {

	/**
	 * A well-formed SSN in 3-2-4 digit form, reused by the tests whose data must pass validation.
	 */
	private static final String SSN = "\"SSN\":{\"areaNumber\":\"123\",\"groupCode\":\"45\",\"serialNumber\":\"6789\"}";

	/**
	 * loan and borrower are raw lists of JSON members that get spliced inside braces, so they must
	 * not carry outer braces of their own.
	 */
	private static Report run(String loan, String borrower) throws Exception {
		return (Report) Runner.run("ApprovalTaskModel-approvalFunction",
				Runner.JSON.readTree("{\"loan\":{" + loan + "},\"borrower\":{" + borrower + "}}"));
	}

	@Test
	void approvalFunctionApprovesAGoodLoan() throws Exception {
		Report r = run("\"amount\":100000,\"numberOfMonthlyPayments\":120,\"loanToValue\":0.75",
				"\"firstName\":\"John\",\"lastName\":\"Doe\"," + SSN + ",\"zipCode\":\"12345\",\"creditScore\":600,\"yearlyIncome\":300000");
		assertTrue(r.isApproved());
		assertTrue(r.isDataValidated());
		assertEquals("A", r.getGrade());
		assertEquals(920L, r.getScore());
		assertEquals(0.082, r.getYearlyInterestRate());
		// The expected repayment equals the annuity payment 100000 × r / (1 − (1 + r)^−120) with r
		// = 0.082 / 12, about 1223.87. The 0.01 delta absorbs rounding.
		assertEquals(1223.87, r.getMonthlyRepayment(), 0.01);
		assertEquals(0.001, r.getInsurance().getRate());
		assertTrue(r.getInsurance().isRequired());
		assertEquals(List.of("Very low risk loan", "Congratulations! Your loan has been approved"), r.getMessages());
	}

	@Test
	void everyValidationRuleFiresInAgendaOrderAndTheFlowStops() throws Exception {
		// An amount of exactly 1000000 still draws the loan-limit message. The SSN has area 000
		// and a one-digit group code, the last name is empty and no zip code is given, so each
		// validation message has its own cause.
		Report r = run("\"amount\":1000000,\"numberOfMonthlyPayments\":120,\"loanToValue\":0.75",
				"\"lastName\":\"\",\"SSN\":{\"areaNumber\":\"000\",\"groupCode\":\"4\",\"serialNumber\":\"6789\"},\"creditScore\":600,\"yearlyIncome\":300000");
		assertFalse(r.isApproved());
		assertFalse(r.isDataValidated());
		assertEquals(List.of("The borrower's SSN area number cannot be 000", "The borrower's name is empty",
				"The borrower's SSN should be formatted with 3-2-4 digits", "The borrower's Zip Code should have 5 digits",
				"The loan cannot exceed 1000000"), r.getMessages());
		// A null score and null insurance show that scoring never ran after validation failed.
		assertNull(r.getScore());
		assertNull(r.getInsurance());
	}

	@Test
	void scoreAndRateFollowBankruptcyIncomeTermAndLoanToValue() throws Exception {
		// A four-month term, a loan-to-value of 0.95, a chapter 11 bankruptcy and a 50000 income
		// are expected to give score 650 and rate 0.055. The debt-to-income message must come
		// before the risk message.
		Report r = run("\"amount\":100000,\"numberOfMonthlyPayments\":4,\"loanToValue\":0.95",
				"\"lastName\":\"Doe\"," + SSN + ",\"zipCode\":\"12345\",\"creditScore\":500,\"yearlyIncome\":50000,\"latestBankruptcy\":{\"chapter\":11}");
		assertEquals(650L, r.getScore());
		assertEquals(0.055, r.getYearlyInterestRate());
		assertEquals(List.of("Too big Debt/Income ratio", "Very low risk loan", "We are sorry. Your loan has not been approved"),
				r.getMessages());
	}

	@Test
	void lowCreditScoreAndDebtRatioRejectAndKeepTheDefaultInsurance() throws Exception {
		Report r = run("\"amount\":100000,\"numberOfMonthlyPayments\":24,\"loanToValue\":0.5",
				"\"lastName\":\"Doe\"," + SSN + ",\"zipCode\":\"12345\",\"creditScore\":150,\"yearlyIncome\":100000");
		assertFalse(r.isApproved());
		assertEquals("B", r.getGrade());
		assertEquals(370L, r.getScore());
		assertEquals(0.068, r.getYearlyInterestRate());
		assertEquals(List.of("Credit score below 200", "Too big Debt/Income ratio", "Low risk loan",
				"We are sorry. Your loan has not been approved"), r.getMessages());
		// A rejected loan still reports insurance at rate 0.02, the rate that the test name calls
		// the default.
		assertEquals(0.02, r.getInsurance().getRate());
	}

	@Test
	void highRepaymentBandGradesCAndPricesTheInsuranceOfABigLoan() throws Exception {
		Report r = run("\"amount\":900000,\"numberOfMonthlyPayments\":4,\"loanToValue\":0.5",
				"\"lastName\":\"Doe\"," + SSN + ",\"zipCode\":\"12345\",\"creditScore\":250,\"yearlyIncome\":8000000");
		assertTrue(r.isApproved());
		assertEquals("C", r.getGrade());
		assertEquals(570L, r.getScore());
		assertEquals(0.0145, r.getInsurance().getRate());
		assertEquals(List.of("Average risk loan", "Congratulations! Your loan has been approved"), r.getMessages());
	}
}
