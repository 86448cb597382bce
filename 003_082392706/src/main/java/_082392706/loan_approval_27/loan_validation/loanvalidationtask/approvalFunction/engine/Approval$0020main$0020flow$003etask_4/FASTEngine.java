package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_4;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.StandardAgenda;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.RuleInstance;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.approval$0020function.EngineServiceHandlerImpl;
import com.ibm.rules.generated.approval$0020function.RuleProperties;
import com.ibm.rules.generated.approval$0020function.fastpath.AbstractFastEngine;
import com.ibm.rules.generated.approval$0020function.fastpath.FastEngineOutputImpl;

import decisions.techpreview_samples.loan_validation.loanvalidationdata.Borrower;

import java.util.function.BiConsumer;
import java.util.stream.Stream;

public class FASTEngine extends AbstractFastEngine {

	public FASTEngine(RuleEngineDefinition ruleEngine,
			EngineService[] services) {
		super(ruleEngine, services);
		// The agenda is created here because it needs this engine; reset creates it again in the
		// same way.
		_agenda = new StandardAgenda(this);
	}


	/**
	 * Set when a payment term range matched
	 */
	protected boolean paymentsMatched;


	/**
	 * Set when a rate matched for fewer than 5 monthly payments
	 */
	protected boolean under5TermRateMatched;


	/**
	 * Set when a rate matched for 5 to 8 monthly payments
	 */
	protected boolean term5to8RateMatched;


	/**
	 * Set when a rate matched for 9 to 12 monthly payments
	 */
	protected boolean term9to12RateMatched;


	/**
	 * Set when a rate matched for 13 to 17 monthly payments
	 */
	protected boolean term13to17RateMatched;


	/**
	 * Set when a rate matched for 18 to 25 monthly payments
	 */
	protected boolean term18to25RateMatched;


	/**
	 * Set when a rate matched for 26 or more monthly payments
	 */
	protected boolean term26PlusRateMatched;


	/**
	 * Action of rule Preparation.initial score: starts the score from the credit score
	 */
	public final void rule_Preparation$002einitial$0020score_action_0(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.notifyBeforeStatementExecution(30);
			// The score is replaced rather than added to, so any additions from neverBankruptcy or
			// salary2score that fire before this action are lost. The final score depends on the
			// agenda running this action first.
			this.engineData.report.setScore(engineData.borrower.getCreditScore());
			this.notifyAfterStatementExecution(30);

			updateData();
			updateGenerators();
		}
		catch (Exception e) {
			// Exceptions from the action go to the engine's handler instead of escaping, so the
			// counting and popping in executeRuleAction still happen on their normal path.
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.neverBankruptcy: adds 20 to the score
	 */
	public final void rule_Preparation$002eneverBankruptcy_action_0(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Borrower borrower = (Borrower) ruleInstance.getTuple()[0];
			this.notifyBeforeStatementExecution(29);
			// This adds to whatever score is already there. For example, a credit score of 600
			// becomes 620 once initial score has run.
			this.engineData.report.setScore(engineData.report.getScore() + 20);
			this.notifyAfterStatementExecution(29);

			updateData();
			updateGenerators();
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_0(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			// The rate is assigned before notifyBeforeStatementExecution, unlike the score
			// actions, so listeners see the rate already set.
			this.engineData.report.setYearlyInterestRate(0.05);
			this.notifyBeforeStatementExecution(38);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(38);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_1(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setYearlyInterestRate(0.052);
			this.notifyBeforeStatementExecution(37);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(37);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_2(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setYearlyInterestRate(0.053);
			this.notifyBeforeStatementExecution(35);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(35);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_3(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setYearlyInterestRate(0.055);
			this.notifyBeforeStatementExecution(33);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(33);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_4(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setYearlyInterestRate(0.056);
			this.notifyBeforeStatementExecution(45);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(45);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_5(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setYearlyInterestRate(0.057);
			this.notifyBeforeStatementExecution(43);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(43);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_6(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setYearlyInterestRate(0.058);
			this.notifyBeforeStatementExecution(41);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(41);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_7(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setYearlyInterestRate(0.059);
			this.notifyBeforeStatementExecution(39);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(39);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_8(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setYearlyInterestRate(0.06);
			this.notifyBeforeStatementExecution(49);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(49);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_9(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setYearlyInterestRate(0.061);
			this.notifyBeforeStatementExecution(47);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(47);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_10(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setYearlyInterestRate(0.062);
			this.notifyBeforeStatementExecution(28);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(28);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_11(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setYearlyInterestRate(0.063);
			this.notifyBeforeStatementExecution(25);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(25);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_12(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setYearlyInterestRate(0.064);
			this.notifyBeforeStatementExecution(26);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(26);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_13(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setYearlyInterestRate(0.065);
			this.notifyBeforeStatementExecution(23);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(23);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_14(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setYearlyInterestRate(0.066);
			this.notifyBeforeStatementExecution(24);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(24);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_15(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setYearlyInterestRate(0.067);
			this.notifyBeforeStatementExecution(21);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(21);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_16(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setYearlyInterestRate(0.068);
			this.notifyBeforeStatementExecution(22);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(22);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_17(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setYearlyInterestRate(0.069);
			this.notifyBeforeStatementExecution(19);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(19);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_18(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setYearlyInterestRate(0.07);
			this.notifyBeforeStatementExecution(20);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(20);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_19(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setYearlyInterestRate(0.08);
			this.notifyBeforeStatementExecution(18);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(18);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_20(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setYearlyInterestRate(0.081);
			this.notifyBeforeStatementExecution(34);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(34);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_21(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setYearlyInterestRate(0.082);
			this.notifyBeforeStatementExecution(36);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(36);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_22(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setYearlyInterestRate(0.083);
			this.notifyBeforeStatementExecution(31);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(31);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.rate: sets the yearly interest rate
	 */
	public final void rule_Preparation$002erate_action_23(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setYearlyInterestRate(0.085);
			this.notifyBeforeStatementExecution(32);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(32);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.salary2score for a yearly income under 10000
	 */
	public final void rule_Preparation$002esalary2score_action_0(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			// Salary points add to the running score. For example, 600 from the credit score, plus
			// 20 for no bankruptcy, plus 21 gives 641.
			this.engineData.report.setScore(engineData.report.getScore() + 21);
			this.notifyBeforeStatementExecution(48);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(48);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.salary2score for a yearly income from 10000 to under 20000
	 */
	public final void rule_Preparation$002esalary2score_action_1(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setScore(engineData.report.getScore() + 50);
			this.notifyBeforeStatementExecution(50);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(50);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.salary2score for a yearly income from 20000 to under 30000
	 */
	public final void rule_Preparation$002esalary2score_action_2(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setScore(engineData.report.getScore() + 80);
			this.notifyBeforeStatementExecution(40);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(40);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.salary2score for a yearly income from 30000 to under 50000
	 */
	public final void rule_Preparation$002esalary2score_action_3(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setScore(engineData.report.getScore() + 120);
			this.notifyBeforeStatementExecution(42);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(42);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.salary2score for a yearly income from 50000 to under 80000
	 */
	public final void rule_Preparation$002esalary2score_action_4(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setScore(engineData.report.getScore() + 150);
			this.notifyBeforeStatementExecution(44);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(44);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.salary2score for a yearly income from 80000 to under 120000
	 */
	public final void rule_Preparation$002esalary2score_action_5(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setScore(engineData.report.getScore() + 200);
			this.notifyBeforeStatementExecution(46);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(46);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.salary2score for a yearly income from 120000 to under 200000
	 */
	public final void rule_Preparation$002esalary2score_action_6(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setScore(engineData.report.getScore() + 250);
			this.notifyBeforeStatementExecution(51);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(51);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Action of rule Preparation.salary2score for a yearly income of 200000 and more
	 */
	public final void rule_Preparation$002esalary2score_action_7(RuleInstance<RuleProperties> ruleInstance) {
		try {

			Object[] tuple = ruleInstance.getTuple();
			this.engineData.report.setScore(engineData.report.getScore() + 300);
			this.notifyBeforeStatementExecution(52);
			updateData();
			updateGenerators();
			this.notifyAfterStatementExecution(52);
		}
		catch (Exception e) {
			handleExceptionRaisedInAction(e, getLocation());
		}
	}


	/**
	 * Set when a yearly income range of rule Preparation.salary2score matched
	 */
	protected boolean salaryMatched;


	/**
	 * Adds the instance of rule Preparation.initial score to the agenda
	 */
	public void condition_1() {
		try {

			// No update to do, just add instance in agenda
			addInstance("Preparation.initial score", 0);
		}
		catch (EngineException engineEx) {
			// EngineException is rethrown as is so it is not wrapped again by the generic
			// condition handler below.
			throw engineEx;
		}
		catch (Exception e) {
			handleExceptionRaisedInCondition(e, getLocation());
		}
	}


	/**
	 * Evaluates rule Preparation.neverBankruptcy for the borrower
	 */
	public void condition_2() {
		try {

			Borrower borrower = null;
			borrower = engineData.borrower;
			// A borrower whose latest bankruptcy is null earns the instance; with no borrower the
			// rule is skipped and no points are added.
			if (borrower != null) if (this.notifyEvaluation(this.setLocationIndex(27), borrower.getLatestBankruptcy() == null)) {
				// The borrower is pushed onto the shared tuple only while the instance is added,
				// then popped, so later conditions start with an empty tuple.
				this.tuple.add(borrower);
				addInstance("Preparation.neverBankruptcy", 0);
				this.tuple.removeLast();
			}
			;
		}
		catch (EngineException engineEx) {
			throw engineEx;
		}
		catch (Exception e) {
			handleExceptionRaisedInCondition(e, getLocation());
		}
	}


	/**
	 * Evaluates the payment terms and adds the matching instances of rule Preparation.rate
	 */
	public void condition_3() {
		try {

			// The flag is cleared on each evaluation so it only shows whether this run matched a
			// payment term range.
			paymentsMatched = false;
			multi_17_0__1();
		}
		catch (EngineException engineEx) {
			throw engineEx;
		}
		catch (Exception e) {
			handleExceptionRaisedInCondition(e, getLocation());
		}
	}


	/**
	 * Matches the number of monthly payments against all term ranges
	 */
	public void multi_17_0__1() {
		// Use extracted methods for evaluation
		multi_17_0__0();

		if (engineData.loan != null) {
			double value = engineData.loan.getNumberOfMonthlyPayments();
			// The lower bound is inclusive and the upper bound 25 is inclusive, so whole-number
			// terms from 18 to 25 land here; a non-integer value between 17 and 18, such as 17.5,
			// matches no range.
			if (! (value<18) && value<=25) {
				paymentsMatched = true;
				// Use extracted methods for evaluation
				term18to25RateMatched = false;
				multi_22_5__0();
			}		
		}

		// The ranges are not exclusive by construction; each is tested separately, and with
		// whole-number terms exactly one of them matches.
		if (engineData.loan != null) if (engineData.loan.getNumberOfMonthlyPayments()>=26) {
			paymentsMatched = true;
			// Use extracted methods for evaluation
			term26PlusRateMatched = false;
			multi_23_6__0();
		};
	}


	/**
	 * Matches the number of monthly payments against the term ranges up to 17
	 */
	public void multi_17_0__0() {
		// Terms under 5 go here, and 5 to 8 comes next, both testing the same count; for example,
		// 4 payments matches only this range.
		if (engineData.loan != null) if (engineData.loan.getNumberOfMonthlyPayments()<5) {
			paymentsMatched = true;
			// Use extracted methods for evaluation
			under5TermRateMatched = false;
			multi_18_1__0();
		};

		if (engineData.loan != null) {
			double value = engineData.loan.getNumberOfMonthlyPayments();
			// Ranges 5 to 8, 9 to 12 and 13 to 17 include both ends; for example, 8.5 payments
			// falls between 8 and 9 and matches no range.
			if (! (value<5) && value<=8) {
				paymentsMatched = true;
				// Use extracted methods for evaluation
				term5to8RateMatched = false;
				multi_19_2__0();
			}		
		}

		if (engineData.loan != null) {
			double value = engineData.loan.getNumberOfMonthlyPayments();
			if (! (value<9) && value<=12) {
				paymentsMatched = true;
				// Use extracted methods for evaluation
				term9to12RateMatched = false;
				multi_20_3__0();
			}		
		}

		if (engineData.loan != null) {
			double value = engineData.loan.getNumberOfMonthlyPayments();
			if (! (value<13) && value<=17) {
				paymentsMatched = true;
				// Use extracted methods for evaluation
				term13to17RateMatched = false;
				multi_21_4__0();
			}		
		}
	}


	/**
	 * Adds the rate instance for 18 to 25 monthly payments by loan-to-value
	 */
	public void multi_22_5__0() {
		if (engineData.loan != null) {
			double value = engineData.loan.getLoanToValue();
			// The loan-to-value bands are half-open: [0, 0.7), [0.7, 0.8), [0.8, 0.9), and 0.9 or
			// more. A negative value matches no band, so no rate instance is added.
			if (! (value<0) && value<0.7) {
				term18to25RateMatched = true;
				// Add instance to agenda
				addInstance("Preparation.rate", 16);
			}		
		}

		if (engineData.loan != null) {
			double value = engineData.loan.getLoanToValue();
			if (! (value<0.7) && value<0.8) {
				term18to25RateMatched = true;
				// Add instance to agenda
				addInstance("Preparation.rate", 17);
			}		
		}

		if (engineData.loan != null) {
			double value = engineData.loan.getLoanToValue();
			if (! (value<0.8) && value<0.9) {
				term18to25RateMatched = true;
				// Add instance to agenda
				addInstance("Preparation.rate", 18);
			}		
		}

		if (engineData.loan != null) if (engineData.loan.getLoanToValue()>=0.9) {
			term18to25RateMatched = true;
			// Add instance to agenda
			addInstance("Preparation.rate", 19);
		};
	}


	/**
	 * Adds the rate instance for fewer than 5 monthly payments by loan-to-value
	 */
	public void multi_18_1__0() {
		if (engineData.loan != null) {
			double value = engineData.loan.getLoanToValue();
			// This is the lowest band for under 5 payments: for example, a loan-to-value of 0.5
			// gives instance 0. Under this term group, the bands map to instances 0 to 3.
			if (! (value<0) && value<0.7) {
				under5TermRateMatched = true;
				// Add instance to agenda
				addInstance("Preparation.rate", 0);
			}		
		}

		if (engineData.loan != null) {
			double value = engineData.loan.getLoanToValue();
			if (! (value<0.7) && value<0.8) {
				under5TermRateMatched = true;
				// Add instance to agenda
				addInstance("Preparation.rate", 1);
			}		
		}

		if (engineData.loan != null) {
			double value = engineData.loan.getLoanToValue();
			if (! (value<0.8) && value<0.9) {
				under5TermRateMatched = true;
				// Add instance to agenda
				addInstance("Preparation.rate", 2);
			}		
		}

		if (engineData.loan != null) if (engineData.loan.getLoanToValue()>=0.9) {
			under5TermRateMatched = true;
			// Add instance to agenda
			addInstance("Preparation.rate", 3);
		};
	}


	/**
	 * Adds the rate instance for 5 to 8 monthly payments by loan-to-value
	 */
	public void multi_19_2__0() {
		if (engineData.loan != null) {
			double value = engineData.loan.getLoanToValue();
			// For the 5 to 8 payment range, the loan-to-value bands map to instances 4 to 7.
			if (! (value<0) && value<0.7) {
				term5to8RateMatched = true;
				// Add instance to agenda
				addInstance("Preparation.rate", 4);
			}		
		}

		if (engineData.loan != null) {
			double value = engineData.loan.getLoanToValue();
			if (! (value<0.7) && value<0.8) {
				term5to8RateMatched = true;
				// Add instance to agenda
				addInstance("Preparation.rate", 5);
			}		
		}

		if (engineData.loan != null) {
			double value = engineData.loan.getLoanToValue();
			if (! (value<0.8) && value<0.9) {
				term5to8RateMatched = true;
				// Add instance to agenda
				addInstance("Preparation.rate", 6);
			}		
		}

		if (engineData.loan != null) if (engineData.loan.getLoanToValue()>=0.9) {
			term5to8RateMatched = true;
			// Add instance to agenda
			addInstance("Preparation.rate", 7);
		};
	}


	/**
	 * Adds the rate instance for 9 to 12 monthly payments by loan-to-value
	 */
	public void multi_20_3__0() {
		if (engineData.loan != null) {
			double value = engineData.loan.getLoanToValue();
			// For 9 to 12 payments, the loan-to-value bands map to instances 8 to 11.
			if (! (value<0) && value<0.7) {
				term9to12RateMatched = true;
				// Add instance to agenda
				addInstance("Preparation.rate", 8);
			}		
		}

		if (engineData.loan != null) {
			double value = engineData.loan.getLoanToValue();
			if (! (value<0.7) && value<0.8) {
				term9to12RateMatched = true;
				// Add instance to agenda
				addInstance("Preparation.rate", 9);
			}		
		}

		if (engineData.loan != null) {
			double value = engineData.loan.getLoanToValue();
			if (! (value<0.8) && value<0.9) {
				term9to12RateMatched = true;
				// Add instance to agenda
				addInstance("Preparation.rate", 10);
			}		
		}

		if (engineData.loan != null) if (engineData.loan.getLoanToValue()>=0.9) {
			term9to12RateMatched = true;
			// Add instance to agenda
			addInstance("Preparation.rate", 11);
		};
	}


	/**
	 * Adds the rate instance for 13 to 17 monthly payments by loan-to-value
	 */
	public void multi_21_4__0() {
		if (engineData.loan != null) {
			double value = engineData.loan.getLoanToValue();
			// For 13 to 17 payments, the loan-to-value bands map to instances 12 to 15.
			if (! (value<0) && value<0.7) {
				term13to17RateMatched = true;
				// Add instance to agenda
				addInstance("Preparation.rate", 12);
			}		
		}

		if (engineData.loan != null) {
			double value = engineData.loan.getLoanToValue();
			if (! (value<0.7) && value<0.8) {
				term13to17RateMatched = true;
				// Add instance to agenda
				addInstance("Preparation.rate", 13);
			}		
		}

		if (engineData.loan != null) {
			double value = engineData.loan.getLoanToValue();
			if (! (value<0.8) && value<0.9) {
				term13to17RateMatched = true;
				// Add instance to agenda
				addInstance("Preparation.rate", 14);
			}		
		}

		if (engineData.loan != null) if (engineData.loan.getLoanToValue()>=0.9) {
			term13to17RateMatched = true;
			// Add instance to agenda
			addInstance("Preparation.rate", 15);
		};
	}


	/**
	 * Adds the rate instance for 26 or more monthly payments by loan-to-value
	 */
	public void multi_23_6__0() {
		if (engineData.loan != null) {
			double value = engineData.loan.getLoanToValue();
			// For 26 or more payments, the loan-to-value bands map to instances 20 to 23.
			if (! (value<0) && value<0.7) {
				term26PlusRateMatched = true;
				// Add instance to agenda
				addInstance("Preparation.rate", 20);
			}		
		}

		if (engineData.loan != null) {
			double value = engineData.loan.getLoanToValue();
			if (! (value<0.7) && value<0.8) {
				term26PlusRateMatched = true;
				// Add instance to agenda
				addInstance("Preparation.rate", 21);
			}		
		}

		if (engineData.loan != null) {
			double value = engineData.loan.getLoanToValue();
			if (! (value<0.8) && value<0.9) {
				term26PlusRateMatched = true;
				// Add instance to agenda
				addInstance("Preparation.rate", 22);
			}		
		}

		if (engineData.loan != null) if (engineData.loan.getLoanToValue()>=0.9) {
			term26PlusRateMatched = true;
			// Add instance to agenda
			addInstance("Preparation.rate", 23);
		};
	}


	/**
	 * Evaluates the yearly income and adds the matching instance of rule Preparation.salary2score
	 */
	public void condition_4() {
		try {

			// The flag is cleared on each evaluation so it only shows whether this run matched an
			// income range.
			salaryMatched = false;
			multi_24_7__1();
		}
		catch (EngineException engineEx) {
			throw engineEx;
		}
		catch (Exception e) {
			handleExceptionRaisedInCondition(e, getLocation());
		}
	}


	/**
	 * Matches the yearly income against all salary ranges
	 */
	public void multi_24_7__1() {
		// Use extracted methods for evaluation
		multi_24_7__0();

		if (engineData.borrower != null) {
			double value = engineData.borrower.getYearlyIncome();
			// This is reached after the bands under 50000. Those are tested first, but each band
			// adds its own instance whenever it matches.
			if (! (value<50000) && value<80000) {
				salaryMatched = true;
				// Add instance to agenda
				addInstance("Preparation.salary2score", 4);
			}		
		}

		if (engineData.borrower != null) {
			double value = engineData.borrower.getYearlyIncome();
			if (! (value<80000) && value<120000) {
				salaryMatched = true;
				// Add instance to agenda
				addInstance("Preparation.salary2score", 5);
			}		
		}

		if (engineData.borrower != null) {
			double value = engineData.borrower.getYearlyIncome();
			if (! (value<120000) && value<200000) {
				salaryMatched = true;
				// Add instance to agenda
				addInstance("Preparation.salary2score", 6);
			}		
		}

		if (engineData.borrower != null) if (engineData.borrower.getYearlyIncome()>=200000) {
			salaryMatched = true;
			// Add instance to agenda
			addInstance("Preparation.salary2score", 7);
		};
	}


	/**
	 * Matches the yearly income against the salary ranges under 50000
	 */
	public void multi_24_7__0() {
		// Income bands are half-open with an inclusive lower bound: under 10000 maps to 0, and
		// from 200000 up maps to 7. A yearly income of exactly 50000 therefore goes to band 4, not
		// band 3.
		if (engineData.borrower != null) if (engineData.borrower.getYearlyIncome()<10000) {
			salaryMatched = true;
			// Add instance to agenda
			addInstance("Preparation.salary2score", 0);
		};

		if (engineData.borrower != null) {
			double value = engineData.borrower.getYearlyIncome();
			if (! (value<10000) && value<20000) {
				salaryMatched = true;
				// Add instance to agenda
				addInstance("Preparation.salary2score", 1);
			}		
		}

		if (engineData.borrower != null) {
			double value = engineData.borrower.getYearlyIncome();
			if (! (value<20000) && value<30000) {
				salaryMatched = true;
				// Add instance to agenda
				addInstance("Preparation.salary2score", 2);
			}		
		}

		if (engineData.borrower != null) {
			double value = engineData.borrower.getYearlyIncome();
			if (! (value<30000) && value<50000) {
				salaryMatched = true;
				// Add instance to agenda
				addInstance("Preparation.salary2score", 3);
			}		
		}
	}



	public boolean executeRuleAction(RuleInstance currentRule) {
	   this.currentRule = currentRule;
	   if ( _controller != null ) {
	      // A controller can veto any rule before it runs; the stop flag and message are kept on
	      // the engine so the caller can read why execution ended.
	      stop = _controller.stopExecution(currentRule);
	      if (stop) { 
	         stopMessage = _controller.getStopMessage(currentRule);
	         return false;
	      } 
	   }

	   // The action index is read only after the stop check, so a vetoed rule never starts and
	   // never adds to ruleCounter.
	   int actionIndex;
	   actionIndex = currentRule.getRuleAction().getIndex();
		
		ruleExecutionStarted(this, currentRule);
	   try  {
		      // The rule is pushed before its action runs and popped in finally, so the execution
		      // stack stays balanced even if the action throws.
		      engineData.pushExecutionObject(currentRule);
			   // The action index read from the rule instance selects the method in rulesTable, so
			   // the table order must match the action indexes: 0 is initial score, 1 is
			   // neverBankruptcy, 2 to 25 are the 24 rate actions, and 26 to 33 are the eight
			   // salary2score actions.
			   rulesTable[actionIndex].accept(this, currentRule);
		      // ruleCounter is only incremented after the action returns, so a rule whose action
		      // throws is not counted; execute reports this count as the fired rule count.
		      ruleCounter++;
	   } finally  {
				engineData.popExecutionObject();
				ruleExecutionEnded(this, currentRule);
	   }
	   return true;
	}


	public RuleEngineOutput execute(RuleEngineInput initialData) {
		priorExecute(initialData);
		AbstractEngineData engineTmp = this.engineData;
		RunningEngine tmpEngine = null;

		try  {
			tmpEngine = engineTmp.engine;
			engineTmp.engine = this;
			fillAgenda();
			RuleInstance currentRule = getAgenda().getFirstInstance();
         
			// The loop stops when the agenda is empty or when executeRuleAction returns false
			// because the controller asked to stop; rules run one at a time, taking the current
			// first instance each time.
			while ( (currentRule != null) && executeRuleAction(currentRule)) {
				// The agenda is read again after every action instead of being iterated once,
				// because an action's updateData and updateGenerators calls may change what the
				// agenda holds.
				currentRule = getAgenda().getFirstInstance();
			}
		}
		finally  {
			// The previous engine is put back even when an action throws, so nested or repeated
			// runs sharing this engine data see their own engine again.
			engineTmp.engine = tmpEngine;
			// The engine depth is decremented only when beforeEngineDepth is not -1, which pairs
			// it with an increment that priorExecute is expected to have made.
			if (beforeEngineDepth > -1) ((RunContextImpl)engineTmp.getRunContext()).decrementEngineDepth();
			executionEnded(this, initialData);
		}
		FastEngineOutputImpl output = new FastEngineOutputImpl(engineData);
		StandardWorkingMemory workingMemory = (StandardWorkingMemory) getWorkingMemory();
		output.setFiredRuleCount(ruleCounter);
		// The working memory level is lowered before the memory is handed to the output.
		workingMemory.decLevel();
		output.setWorkingMemory(workingMemory);
		afterExecute(initialData);
		return output;
	}


	/**
	 * The conditions run in a fixed order, so instances reach the agenda in this order: initial
	 * score, neverBankruptcy, rate, then salary2score.
	 */
	public void fillAgenda() {
		// initial score is added with no condition, so every run sets the score from the credit
		// score.
		condition_1();
		condition_2();
		condition_3();
		condition_4();
	}


	/**
	 * The agenda is replaced before super.reset so that no instances from an earlier run stay on
	 * it.
	 */
	public void reset() {
		_agenda = new StandardAgenda(this);
		super.reset();
	}


	public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
		try {
			// Engine services are set up before the handler is built; an
			// EngineServiceRuntimeException passes through unchanged, and any other failure is
			// wrapped in one.
			EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);   
			return new EngineServiceHandlerImpl(engineServices);
		}
		catch (EngineServiceRuntimeException engineServiceEx) {
			throw engineServiceEx;
		}
		catch (Exception t) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", t);
		}
	}



   /**
    * Entry order is the dispatch contract for executeRuleAction: an action index of n runs entry
    * n, so inserting or reordering an entry shifts every later rule onto the wrong action.
    */
   private static final BiConsumer[] rulesTable = Stream.<BiConsumer<FASTEngine, RuleInstance<RuleProperties>>>of(
		FASTEngine::rule_Preparation$002einitial$0020score_action_0,
		FASTEngine::rule_Preparation$002eneverBankruptcy_action_0,
		FASTEngine::rule_Preparation$002erate_action_0,
		FASTEngine::rule_Preparation$002erate_action_1,
		FASTEngine::rule_Preparation$002erate_action_2,
		FASTEngine::rule_Preparation$002erate_action_3,
		FASTEngine::rule_Preparation$002erate_action_4,
		FASTEngine::rule_Preparation$002erate_action_5,
		FASTEngine::rule_Preparation$002erate_action_6,
		FASTEngine::rule_Preparation$002erate_action_7,
		FASTEngine::rule_Preparation$002erate_action_8,
		FASTEngine::rule_Preparation$002erate_action_9,
		FASTEngine::rule_Preparation$002erate_action_10,
		FASTEngine::rule_Preparation$002erate_action_11,
		FASTEngine::rule_Preparation$002erate_action_12,
		FASTEngine::rule_Preparation$002erate_action_13,
		FASTEngine::rule_Preparation$002erate_action_14,
		FASTEngine::rule_Preparation$002erate_action_15,
		FASTEngine::rule_Preparation$002erate_action_16,
		FASTEngine::rule_Preparation$002erate_action_17,
		FASTEngine::rule_Preparation$002erate_action_18,
		FASTEngine::rule_Preparation$002erate_action_19,
		FASTEngine::rule_Preparation$002erate_action_20,
		FASTEngine::rule_Preparation$002erate_action_21,
		FASTEngine::rule_Preparation$002erate_action_22,
		FASTEngine::rule_Preparation$002erate_action_23,
		FASTEngine::rule_Preparation$002esalary2score_action_0,
		FASTEngine::rule_Preparation$002esalary2score_action_1,
		FASTEngine::rule_Preparation$002esalary2score_action_2,
		FASTEngine::rule_Preparation$002esalary2score_action_3,
		FASTEngine::rule_Preparation$002esalary2score_action_4,
		FASTEngine::rule_Preparation$002esalary2score_action_5,
		FASTEngine::rule_Preparation$002esalary2score_action_6,
		FASTEngine::rule_Preparation$002esalary2score_action_7).toArray(BiConsumer[]::new);

}
