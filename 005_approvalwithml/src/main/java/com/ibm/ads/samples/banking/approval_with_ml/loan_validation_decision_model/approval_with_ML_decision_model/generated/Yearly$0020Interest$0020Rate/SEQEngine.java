/*
 * Sets engineData.yearlyInterestRate by a two-level lookup. The duration picks one of six rate
 * tables, and the risk probability picks one of five half-open bands inside that table; each band
 * writes a fixed rate in thousandths. execute pulls items from a working-memory iterator and calls
 * callRules once per item, until stop is set or the iterator returns null. callRules runs the
 * single rule method, which goes through multi_1_0__1 and multi_1_0__0 to the matching
 * multi_N_M__1 table, and each of those first runs its multi_N_M__0 partner for the four lower
 * bands. Each rate write follows one pattern (rule instance, action index, ruleCounter,
 * notifications, updateData, updateGenerators); failed conditions count as false, and the soft
 * ones go to exceptionLogger.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Yearly$0020Interest$0020Rate;

import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Yearly$0020Interest$0020Rate.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Yearly$0020Interest$0020Rate.fastpath.SeqEngineOutputImpl;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.AEHTuple;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.BoolSupplier;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.aeh;

import ilog.rules.bom.annotations.BusinessName;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Fields such as engineData, ruleCounter, currentRule and stop are not declared here, so they come
 * from AbstractDeciaSeqEngine or its ancestors. This class adds the band logic, the rule method
 * and the execute loop on top of them.
 */
public class SEQEngine extends AbstractDeciaSeqEngine
{
	/**
	 * Hands the definition and the services to the base class unchanged; no state of its own is
	 * set up here.
	 */
	public SEQEngine(RuleEngineDefinition ruleEngineDeclaration, EngineService[] services)
	{
		super(ruleEngineDeclaration, services);
	}
	
	
	/**
	 * The logger name contains the rule set's name with its spaces. exceptionLogger writes through
	 * this logger only when FINE is enabled on it, so with default levels nothing from it appears.
	 */
	private static final Logger LOGGER = Logger.getLogger ("com.ibm.rules.engine.aeh.Yearly Interest Rate.SEQEngine");
	
	
	/**
	 * Reports an exception that a condition absorbed. It first notifies the engine through
	 * exceptionAutomaticallyHandledInCondition, then at FINE level logs the exception text
	 * followed by the location message, or a fixed fallback text when getLocation returns null.
	 * Anything thrown on the way is dropped, so callers never get a failure from here. If the
	 * notification throws, the log line is skipped as well.
	 */
	void exceptionLogger (Exception e)
	{
		try
		{
			this.exceptionAutomaticallyHandledInCondition (this, e);
			
			if (LOGGER.isLoggable (Level.FINE))
			{
				if (this.getLocation() != null)
				{
					LOGGER.log (Level.FINE, "AEH_LOG" + ": " + e.toString() + ": " 
							+ this.getLocation().getMessage());
				}
				else
				{
					LOGGER.log (Level.FINE, "AEH_LOG" + ": " + e.toString() + ": " + "EXCEPTION HANDLING");
				}
			}
		}
		catch (Exception aehFilterException)
		{
			
		}
	}
	
	/**
	 * Rate table for durations under 5, reached from multi_1_0__0. It runs the four lower bands
	 * through multi_2_1__0 and then tests 0.4 to 0.5, which writes 9 per thousand through action
	 * index 4. A probability of 0.5 or more, or below 0, matches no band here and leaves
	 * yearlyInterestRate as it was.
	 */
	public void multi_2_1__1(com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities p2Score)
	{
		// Running the lower bands first keeps the evaluation in ascending probability order. The
		// ranges do not overlap, so a given probability value triggers at most one of the five
		// writes.
		multi_2_1__0(p2Score);
		boolean aehCondResult = false;
		try
		{
			// <condition> : p2Score.probability >= 0.4 and p2Score.probability < 0.5
			// <condition> : p2Score.probability >= 0.4 and p2Score.probability < 0.5
			double rhs = this.engineData.riskScore.getProbability();
			// The value is read from engineData.riskScore, not from the p2Score parameter; the
			// parameter only feeds getRuleInstance below. Example: 0.45 passes, since 0.45 >= 0.4
			// and 0.45 < 0.5, while 0.5 fails the upper bound.
			aehCondResult = rhs >= 0.4
			&&
			rhs < 0.5;
			
		}
		catch (Exception e)
		{
			
			// Whatever aeh.hasSoftException answers, the condition ends up false, because the flag
			// starts false and this catch never rethrows. Only exceptions it accepts reach
			// exceptionLogger; the rest vanish without a trace.
			if (aeh.hasSoftException (e))
			{
				aehCondResult = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult)
		{
			
			final RuleInstanceImpl aehInstance = null;
			// The instance comes from the first entry of SEQEngineDefinition.rulesArray with the
			// score bound to it. If getRuleInstance returns null, no rate is written and
			// ruleCounter is not raised.
			RuleInstanceImpl aehInstance0 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p2Score);
            // currentRule is assigned before the null check, so it holds null whenever no instance
            // was produced.
            this.currentRule = aehInstance0;
            if (aehInstance0 != null)
            {
            	// Action indices run through the six tables in duration order, five per table and
            	// ascending by probability: 0 to 4 for under 5, 5 to 9 for 5 to 8, and so on up to
            	// 25 to 29 for 26 and more. Index 4 is therefore the top band of the first table.
            	aehInstance0.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(4));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			// Once ruleExecutionStarted returns, the outer finally calls ruleExecutionEnded
    			// for the same instance, whether or not the body throws.
    			this.ruleExecutionStarted(this, aehInstance0);
    			try
    			{
    				// The count rises before the body runs, so an action that throws still counts
    				// toward the fired rule count that execute reports.
    				this.ruleCounter += 1;
    				try
    				{
    					// The instance stays pushed as the current execution object while the
    					// statements run. The inner finally pops it, which keeps the stack
    					// balanced when a statement throws.
    					engineData.pushExecutionObject(aehInstance0);
    					// Statement ids come in pairs per action: the first id wraps the rate
    					// assignment and the next one wraps the two update calls, here 1 and 2.
    					this.notifyBeforeStatementExecution(1);
    					// Both operands are cast to double before dividing, so 9 / 1000 gives
    					// 0.009. Plain integer division would give 0.
    					this.engineData.yearlyInterestRate = (double) 9 / (double) 1000;
    					this.notifyAfterStatementExecution(1);
    					this.notifyBeforeStatementExecution(2);
    					// updateData and updateGenerators are called after the assignment, so
    					// whatever they propagate already includes the new rate.
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(2);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				// An exception from the action goes to handleExceptionRaisedInAction with the
    				// current location instead of propagating from here. Whether the run continues
    				// is up to that handler.
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance0);
    			}
            }
		}
		
	}
	/**
	 * The four lower bands for durations under 5, each a separate check-and-write block. They use
	 * action indices 0 to 3 and write 5, 6, 7 and 8 per thousand, in ascending order, and each
	 * block rereads the probability.
	 */
	public void multi_2_1__0(com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities p2Score)
	{
		boolean aehCondResult = false;
		try
		{
			// <condition> : p2Score.probability >= 0 and p2Score.probability < 0.1
			// <condition> : p2Score.probability >= 0 and p2Score.probability < 0.1
			double rhs = this.engineData.riskScore.getProbability();
			// The lowest band includes 0 itself: 0.0 passes rhs >= 0 and 0.0 < 0.1, giving 5 per
			// thousand. A negative probability fails every band of this table.
			aehCondResult = rhs >= 0
			&&
			rhs < 0.1;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance1 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p2Score);
            this.currentRule = aehInstance1;
            if (aehInstance1 != null)
            {
            	// Index 0 is the first action of the first table.
            	aehInstance1.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(0));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance1);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance1);
    					this.notifyBeforeStatementExecution(3);
    					// 5.0 / 1000.0 = 0.005, the smallest rate any action in this class writes.
    					this.engineData.yearlyInterestRate = (double) 5 / (double) 1000;
    					this.notifyAfterStatementExecution(3);
    					this.notifyBeforeStatementExecution(4);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(4);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance1);
    			}
            }
		}
		
		
		boolean aehCondResult0 = false;
		try
		{
			// <condition> : p2Score.probability >= 0.1 and p2Score.probability < 0.2
			// <condition> : p2Score.probability >= 0.1 and p2Score.probability < 0.2
			double rhs = this.engineData.riskScore.getProbability();
			// A value on a band edge belongs to the higher band. 0.1 fails the previous block,
			// because 0.1 < 0.1 is false, and passes this one.
			aehCondResult0 = rhs >= 0.1
			&&
			rhs < 0.2;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult0 = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult0)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance2 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p2Score);
            this.currentRule = aehInstance2;
            if (aehInstance2 != null)
            {
            	// Index 1 is the second band of the under-5 table.
            	aehInstance2.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(1));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance2);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance2);
    					this.notifyBeforeStatementExecution(5);
    					// 6 / 1000 = 0.006.
    					this.engineData.yearlyInterestRate = (double) 6 / (double) 1000;
    					this.notifyAfterStatementExecution(5);
    					this.notifyBeforeStatementExecution(6);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(6);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance2);
    			}
            }
		}
		
		
		boolean aehCondResult1 = false;
		try
		{
			// <condition> : p2Score.probability >= 0.2 and p2Score.probability < 0.3
			// <condition> : p2Score.probability >= 0.2 and p2Score.probability < 0.3
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.25 lands here and sets 7 per thousand through action index 2.
			aehCondResult1 = rhs >= 0.2
			&&
			rhs < 0.3;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult1 = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult1)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance3 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p2Score);
            this.currentRule = aehInstance3;
            if (aehInstance3 != null)
            {
            	aehInstance3.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(2));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance3);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance3);
    					this.notifyBeforeStatementExecution(7);
    					// 7 / 1000 = 0.007, written under statement ids 7 and 8.
    					this.engineData.yearlyInterestRate = (double) 7 / (double) 1000;
    					this.notifyAfterStatementExecution(7);
    					this.notifyBeforeStatementExecution(8);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(8);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance3);
    			}
            }
		}
		
		
		boolean aehCondResult2 = false;
		try
		{
			// <condition> : p2Score.probability >= 0.3 and p2Score.probability < 0.4
			// <condition> : p2Score.probability >= 0.3 and p2Score.probability < 0.4
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.35 passes here and writes 0.008 through action index 3. This is the last
			// band before multi_2_1__1 checks 0.4 to 0.5.
			aehCondResult2 = rhs >= 0.3
			&&
			rhs < 0.4;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult2 = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult2)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance4 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p2Score);
            this.currentRule = aehInstance4;
            if (aehInstance4 != null)
            {
            	aehInstance4.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(3));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance4);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance4);
    					this.notifyBeforeStatementExecution(9);
    					this.engineData.yearlyInterestRate = (double) 8 / (double) 1000;
    					this.notifyAfterStatementExecution(9);
    					this.notifyBeforeStatementExecution(10);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(10);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance4);
    			}
            }
		}
		
		
	}
	/**
	 * Rate table for durations 18 to 25, called from multi_1_0__1. The four lower bands run in
	 * multi_6_5__0, then 0.4 to 0.5 writes 13 per thousand through action index 24 under statement
	 * ids 19 and 20.
	 */
	public void multi_6_5__1(com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities p5Score)
	{
		multi_6_5__0(p5Score);
		boolean aehCondResult = false;
		try
		{
			// <condition> : p5Score.probability >= 0.4 and p5Score.probability < 0.5
			// <condition> : p5Score.probability >= 0.4 and p5Score.probability < 0.5
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.42 passes, since 0.42 >= 0.4 and 0.42 < 0.5, so the rate becomes 13 /
			// 1000 = 0.013.
			aehCondResult = rhs >= 0.4
			&&
			rhs < 0.5;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance0 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p5Score);
            this.currentRule = aehInstance0;
            if (aehInstance0 != null)
            {
            	// Index 24 is the fifth action of the fifth table, which holds indices 20 to 24.
            	aehInstance0.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(24));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance0);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance0);
    					this.notifyBeforeStatementExecution(19);
    					this.engineData.yearlyInterestRate = (double) 13 / (double) 1000;
    					this.notifyAfterStatementExecution(19);
    					this.notifyBeforeStatementExecution(20);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(20);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance0);
    			}
            }
		}
		
		
	}
	/**
	 * The four lower bands for durations 18 to 25. They write 9, 10, 11 and 12 per thousand
	 * through action indices 20 to 23, in ascending probability order.
	 */
	public void multi_6_5__0(com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities p5Score)
	{
		boolean aehCondResult = false;
		try
		{
			// <condition> : p5Score.probability >= 0 and p5Score.probability < 0.1
			// <condition> : p5Score.probability >= 0 and p5Score.probability < 0.1
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.05 falls here and gives 9 / 1000 = 0.009 for any duration from 18 to 25.
			aehCondResult = rhs >= 0
			&&
			rhs < 0.1;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance1 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p5Score);
            this.currentRule = aehInstance1;
            if (aehInstance1 != null)
            {
            	// Index 20 opens the fifth table.
            	aehInstance1.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(20));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance1);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance1);
    					this.notifyBeforeStatementExecution(11);
    					this.engineData.yearlyInterestRate = (double) 9 / (double) 1000;
    					this.notifyAfterStatementExecution(11);
    					this.notifyBeforeStatementExecution(12);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(12);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance1);
    			}
            }
		}
		
		
		boolean aehCondResult0 = false;
		try
		{
			// <condition> : p5Score.probability >= 0.1 and p5Score.probability < 0.2
			// <condition> : p5Score.probability >= 0.1 and p5Score.probability < 0.2
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.15 passes here, so the rate becomes 10 / 1000 = 0.010 through index 21.
			aehCondResult0 = rhs >= 0.1
			&&
			rhs < 0.2;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult0 = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult0)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance2 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p5Score);
            this.currentRule = aehInstance2;
            if (aehInstance2 != null)
            {
            	aehInstance2.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(21));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance2);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance2);
    					this.notifyBeforeStatementExecution(13);
    					// Same 10 per thousand as the top band of the 5 to 8 table; the rates of
    					// the tables overlap even though their bands do not.
    					this.engineData.yearlyInterestRate = (double) 10 / (double) 1000;
    					this.notifyAfterStatementExecution(13);
    					this.notifyBeforeStatementExecution(14);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(14);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance2);
    			}
            }
		}
		
		
		boolean aehCondResult1 = false;
		try
		{
			// <condition> : p5Score.probability >= 0.2 and p5Score.probability < 0.3
			// <condition> : p5Score.probability >= 0.2 and p5Score.probability < 0.3
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.2 exactly belongs here and not to the 0.1 to 0.2 band above, so the rate
			// becomes 11 per thousand.
			aehCondResult1 = rhs >= 0.2
			&&
			rhs < 0.3;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult1 = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult1)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance3 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p5Score);
            this.currentRule = aehInstance3;
            if (aehInstance3 != null)
            {
            	aehInstance3.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(22));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance3);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance3);
    					this.notifyBeforeStatementExecution(15);
    					this.engineData.yearlyInterestRate = (double) 11 / (double) 1000;
    					this.notifyAfterStatementExecution(15);
    					this.notifyBeforeStatementExecution(16);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(16);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance3);
    			}
            }
		}
		
		
		boolean aehCondResult2 = false;
		try
		{
			// <condition> : p5Score.probability >= 0.3 and p5Score.probability < 0.4
			// <condition> : p5Score.probability >= 0.3 and p5Score.probability < 0.4
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.39 passes, since 0.39 >= 0.3 and 0.39 < 0.4, and writes 12 per thousand
			// through index 23.
			aehCondResult2 = rhs >= 0.3
			&&
			rhs < 0.4;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult2 = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult2)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance4 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p5Score);
            this.currentRule = aehInstance4;
            if (aehInstance4 != null)
            {
            	aehInstance4.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(23));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance4);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance4);
    					this.notifyBeforeStatementExecution(17);
    					this.engineData.yearlyInterestRate = (double) 12 / (double) 1000;
    					this.notifyAfterStatementExecution(17);
    					this.notifyBeforeStatementExecution(18);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(18);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance4);
    			}
            }
		}
		
		
	}
	/**
	 * Top band of the 26-and-more duration table. It runs after multi_7_6__0.
	 */
	public void multi_7_6__1(com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities p6Score)
	{
		// Because the lower four blocks run first and the bands are disjoint, only one write of
		// this table can happen for a fixed probability.
		multi_7_6__0(p6Score);
		boolean aehCondResult = false;
		try
		{
			// <condition> : p6Score.probability >= 0.4 and p6Score.probability < 0.5
			// <condition> : p6Score.probability >= 0.4 and p6Score.probability < 0.5
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.49 passes. A probability of exactly 0.5 fails here and fails all four
			// lower bands, so it writes nothing in this table.
			aehCondResult = rhs >= 0.4
			&&
			rhs < 0.5;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance0 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p6Score);
            this.currentRule = aehInstance0;
            if (aehInstance0 != null)
            {
            	// Index 29 is the top band of the highest duration table.
            	aehInstance0.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(29));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance0);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance0);
    					this.notifyBeforeStatementExecution(21);
    					// 14 / 1000 = 0.014, the largest rate any action in this class writes.
    					this.engineData.yearlyInterestRate = (double) 14 / (double) 1000;
    					this.notifyAfterStatementExecution(21);
    					this.notifyBeforeStatementExecution(22);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(22);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance0);
    			}
            }
		}
		
		
	}
	/**
	 * Lower four bands of the 26-and-more duration table, using action indices 25 to 28.
	 */
	public void multi_7_6__0(com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities p6Score)
	{
		boolean aehCondResult = false;
		try
		{
			// <condition> : p6Score.probability >= 0 and p6Score.probability < 0.1
			// <condition> : p6Score.probability >= 0 and p6Score.probability < 0.1
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.0 passes, so a duration of 26 or more with no risk still gets 10 per
			// thousand.
			aehCondResult = rhs >= 0
			&&
			rhs < 0.1;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance1 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p6Score);
            this.currentRule = aehInstance1;
            if (aehInstance1 != null)
            {
            	// Index 25 is the first action of the sixth table.
            	aehInstance1.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(25));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance1);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance1);
    					this.notifyBeforeStatementExecution(23);
    					this.engineData.yearlyInterestRate = (double) 10 / (double) 1000;
    					this.notifyAfterStatementExecution(23);
    					this.notifyBeforeStatementExecution(24);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(24);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance1);
    			}
            }
		}
		
		
		boolean aehCondResult0 = false;
		try
		{
			// <condition> : p6Score.probability >= 0.1 and p6Score.probability < 0.2
			// <condition> : p6Score.probability >= 0.1 and p6Score.probability < 0.2
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.18 passes, since 0.18 >= 0.1 and 0.18 < 0.2, giving 11 / 1000 = 0.011.
			aehCondResult0 = rhs >= 0.1
			&&
			rhs < 0.2;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult0 = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult0)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance2 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p6Score);
            this.currentRule = aehInstance2;
            if (aehInstance2 != null)
            {
            	aehInstance2.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(26));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance2);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance2);
    					this.notifyBeforeStatementExecution(25);
    					this.engineData.yearlyInterestRate = (double) 11 / (double) 1000;
    					this.notifyAfterStatementExecution(25);
    					this.notifyBeforeStatementExecution(26);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(26);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance2);
    			}
            }
		}
		
		
		boolean aehCondResult1 = false;
		try
		{
			// <condition> : p6Score.probability >= 0.2 and p6Score.probability < 0.3
			// <condition> : p6Score.probability >= 0.2 and p6Score.probability < 0.3
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.29 passes and writes 12 per thousand through index 27.
			aehCondResult1 = rhs >= 0.2
			&&
			rhs < 0.3;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult1 = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult1)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance3 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p6Score);
            this.currentRule = aehInstance3;
            if (aehInstance3 != null)
            {
            	aehInstance3.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(27));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance3);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance3);
    					this.notifyBeforeStatementExecution(27);
    					this.engineData.yearlyInterestRate = (double) 12 / (double) 1000;
    					this.notifyAfterStatementExecution(27);
    					this.notifyBeforeStatementExecution(28);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(28);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance3);
    			}
            }
		}
		
		
		boolean aehCondResult2 = false;
		try
		{
			// <condition> : p6Score.probability >= 0.3 and p6Score.probability < 0.4
			// <condition> : p6Score.probability >= 0.3 and p6Score.probability < 0.4
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.3 passes, since the lower bound is inclusive, and writes 13 per thousand
			// through index 28.
			aehCondResult2 = rhs >= 0.3
			&&
			rhs < 0.4;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult2 = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult2)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance4 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p6Score);
            this.currentRule = aehInstance4;
            if (aehInstance4 != null)
            {
            	aehInstance4.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(28));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance4);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance4);
    					this.notifyBeforeStatementExecution(29);
    					this.engineData.yearlyInterestRate = (double) 13 / (double) 1000;
    					this.notifyAfterStatementExecution(29);
    					this.notifyBeforeStatementExecution(30);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(30);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance4);
    			}
            }
		}
		
		
	}
	
	 /**
	  * Sets up the engine services on this engine before wrapping them in a handler. An
	  * EngineServiceRuntimeException passes through unchanged, and any other exception is wrapped
	  * in one with a fixed message, so callers deal with a single exception type.
	  */
	 @Override
	    public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
	        try {
	            EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
	            return new EngineServiceHandlerImpl(engineServices);
	        } catch (EngineServiceRuntimeException e) {
	            throw e;
	        } catch (Exception e) {
	            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
	        }
	    }
	
	
	/**
	 * Runs the rule once for each item the iterator yields and returns an output with engineData,
	 * the fired rule count and the working memory. Setup, the loop and cleanup must stay in this
	 * order: the engine reference and working memory are installed before any rule runs and
	 * restored before the output is built.
	 */
	@Override
    public RuleEngineOutput execute(RuleEngineInput context) {
        priorExecute (context);
        // The input is assumed to carry a working memory; any other RuleEngineInput fails this
        // cast with ClassCastException before any rule runs.
        EngineWithWorkingMemoryInput workingMemoryContext = ((EngineWithWorkingMemoryInput) context);
        StandardWorkingMemory startWorkingMemory = (StandardWorkingMemory) workingMemoryContext.getWorkingMemory();
        setWorkingMemory(startWorkingMemory);
        _controller = context.getExecutionController();
        // The iterator walks the input data against the working memory starting from 0. Each
        // non-null array it returns triggers one pass of callRules.
        WorkingMemoryIterator iterator = new wmIterImpl_0(((EngineInput) context).getData(), startWorkingMemory, 0);
        RunningEngine previousEngine = null;
        AbstractEngineData ed = (AbstractEngineData) engineData;
        try {
            // The shared engine data's engine reference is swapped for this one during the run and
            // restored in finally, so whatever engine held it before gets it back even when a rule
            // throws.
            previousEngine = ed.engine;
            ed.engine = this;
            Object[] data = iterator.next(this);
            // The returned array is not passed to callRules; the rules read engineData directly.
            // The loop ends as soon as stop is true or the iterator returns null, and if the first
            // call already returns null, callRules never runs.
            while (!stop && data != null) {
                callRules();
                data = iterator.next(this);
            }
        } finally {
            ed.engine = previousEngine;
            // The run context's engine depth is decremented only when beforeEngineDepth is above
            // -1.
            if (beforeEngineDepth > -1)
                ((RunContextImpl) ed.getRunContext()).decrementEngineDepth();
            executionEnded(this, context);
        }
        // The output is built only on normal completion. If the loop throws, the finally above
        // still runs, but decLevel, afterExecute and the output are skipped.
        SeqEngineOutputImpl output = new SeqEngineOutputImpl(engineData);
        // The reported count is ruleCounter, which each rate action raises by one before its body
        // runs.
        output.setFiredRuleCount(ruleCounter);
        startWorkingMemory.decLevel();
        output.setWorkingMemory(startWorkingMemory);
        afterExecute(context);
        return output;
    }
  
	/**
	 * Rate table for durations 9 to 12. After multi_4_3__0 covers 7, 8, 9 and 10 per thousand, the
	 * 0.4 to 0.5 band writes 11 per thousand through action index 14.
	 */
	public void multi_4_3__1(com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities p3Score)
	{
		multi_4_3__0(p3Score);
		boolean aehCondResult = false;
		try
		{
			// <condition> : p3Score.probability >= 0.4 and p3Score.probability < 0.5
			// <condition> : p3Score.probability >= 0.4 and p3Score.probability < 0.5
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.4 exactly passes and writes 11 / 1000 = 0.011; 0.399 would have matched
			// the 0.3 band in multi_4_3__0 instead.
			aehCondResult = rhs >= 0.4
			&&
			rhs < 0.5;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance0 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p3Score);
            this.currentRule = aehInstance0;
            if (aehInstance0 != null)
            {
            	// Index 14 closes the third table, which holds indices 10 to 14.
            	aehInstance0.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(14));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance0);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance0);
    					this.notifyBeforeStatementExecution(31);
    					this.engineData.yearlyInterestRate = (double) 11 / (double) 1000;
    					this.notifyAfterStatementExecution(31);
    					this.notifyBeforeStatementExecution(32);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(32);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance0);
    			}
            }
		}
		
		
	}
	/**
	 * The four lower bands for durations 9 to 12, using action indices 10 to 13 and statement ids
	 * 33 to 40.
	 */
	public void multi_4_3__0(com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities p3Score)
	{
		boolean aehCondResult = false;
		try
		{
			// <condition> : p3Score.probability >= 0 and p3Score.probability < 0.1
			// <condition> : p3Score.probability >= 0 and p3Score.probability < 0.1
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.07 passes and gives 7 / 1000 = 0.007.
			aehCondResult = rhs >= 0
			&&
			rhs < 0.1;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance1 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p3Score);
            this.currentRule = aehInstance1;
            if (aehInstance1 != null)
            {
            	aehInstance1.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(10));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance1);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance1);
    					this.notifyBeforeStatementExecution(33);
    					this.engineData.yearlyInterestRate = (double) 7 / (double) 1000;
    					this.notifyAfterStatementExecution(33);
    					this.notifyBeforeStatementExecution(34);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(34);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance1);
    			}
            }
		}
		
		
		boolean aehCondResult0 = false;
		try
		{
			// <condition> : p3Score.probability >= 0.1 and p3Score.probability < 0.2
			// <condition> : p3Score.probability >= 0.1 and p3Score.probability < 0.2
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.12 passes here and writes 8 per thousand through index 11.
			aehCondResult0 = rhs >= 0.1
			&&
			rhs < 0.2;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult0 = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult0)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance2 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p3Score);
            this.currentRule = aehInstance2;
            if (aehInstance2 != null)
            {
            	aehInstance2.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(11));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance2);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance2);
    					this.notifyBeforeStatementExecution(35);
    					this.engineData.yearlyInterestRate = (double) 8 / (double) 1000;
    					this.notifyAfterStatementExecution(35);
    					this.notifyBeforeStatementExecution(36);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(36);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance2);
    			}
            }
		}
		
		
		boolean aehCondResult1 = false;
		try
		{
			// <condition> : p3Score.probability >= 0.2 and p3Score.probability < 0.3
			// <condition> : p3Score.probability >= 0.2 and p3Score.probability < 0.3
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.25 passes here and writes 9 per thousand through index 12.
			aehCondResult1 = rhs >= 0.2
			&&
			rhs < 0.3;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult1 = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult1)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance3 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p3Score);
            this.currentRule = aehInstance3;
            if (aehInstance3 != null)
            {
            	aehInstance3.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(12));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance3);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance3);
    					this.notifyBeforeStatementExecution(37);
    					// Worked path: with duration 10 and probability 0.25, multi_1_0__0 matches
    					// 9 to 12 and calls multi_4_3__1. That calls this method, where the third
    					// block matches, so yearlyInterestRate becomes 0.009.
    					this.engineData.yearlyInterestRate = (double) 9 / (double) 1000;
    					this.notifyAfterStatementExecution(37);
    					this.notifyBeforeStatementExecution(38);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(38);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance3);
    			}
            }
		}
		
		
		boolean aehCondResult2 = false;
		try
		{
			// <condition> : p3Score.probability >= 0.3 and p3Score.probability < 0.4
			// <condition> : p3Score.probability >= 0.3 and p3Score.probability < 0.4
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.33 passes here and writes 10 per thousand through index 13.
			aehCondResult2 = rhs >= 0.3
			&&
			rhs < 0.4;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult2 = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult2)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance4 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p3Score);
            this.currentRule = aehInstance4;
            if (aehInstance4 != null)
            {
            	aehInstance4.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(13));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance4);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance4);
    					this.notifyBeforeStatementExecution(39);
    					this.engineData.yearlyInterestRate = (double) 10 / (double) 1000;
    					this.notifyAfterStatementExecution(39);
    					this.notifyBeforeStatementExecution(40);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(40);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance4);
    			}
            }
		}
		
		
	}
	
	
	/**
	 * Evaluates a condition supplier and returns the outcome together with any exception. A normal
	 * result gives the value and null; a failure in get or in the Boolean cast gives false and the
	 * exception, and soft exceptions are also sent to exceptionLogger. Unlike the inline
	 * conditions, the exception is handed back to the caller instead of dropped.
	 */
	public AEHTuple aehEval(BoolSupplier supplier) throws Exception{
		boolean aehChecking   = false;
		Object checkResult=null;  
		Exception exCatch = null;
		try {
			checkResult = supplier.get();
			// If get yields null, the unboxing throws inside the try, and the tuple carries that
			// exception with a false value.
			aehChecking = (Boolean)checkResult;
		} catch (Exception e) {
			if (aeh.hasSoftException (e))
			{
				exceptionLogger(e);
			}
			exCatch = e;
		}
	
		return new AEHTuple( aehChecking,exCatch);
	}
	
	/**
	 * The single rule of this engine. It takes engineData.riskScore and, if it is not null, runs
	 * the duration dispatch in multi_1_0__1. EngineException propagates unchanged. Any other
	 * exception that escapes the band methods, such as one from getRuleInstance, which sits
	 * outside their try blocks, goes to handleExceptionRaisedInCondition.
	 */
	@BusinessName("rule_yearly interest rate")
	public final void rule_yearly$0020interest$0020rate() {
		 
		try{
				try {			
					com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities riskScore = null;
					boolean aehCondResult=false; 
					try{
						// Reading the field is the whole condition. The flag turns true only if
						// the read completed; a soft exception here leaves it false and gets
						// logged.
						riskScore = engineData.riskScore;
						aehCondResult=true;
					}catch (Exception e){
						if (aeh.hasSoftException (e))
						{
							aehCondResult=false;
							exceptionLogger(e);
						}
					}
					
					
					
					// A null riskScore skips the whole rule, so no rate is written and ruleCounter
					// is not raised on this pass.
					if (aehCondResult && riskScore != null ) {
						multi_1_0__1(riskScore);
					}
			
				} catch (EngineException rje) {
					throw rje;
				} catch (Exception e) {
					this.handleExceptionRaisedInCondition(e, this.getLocation());
			}
		}	catch (Throwable e) {
	            throw e;
	        }   
	}
	/**
	 * Duration dispatch. After multi_1_0__0 handles durations below 18, this checks 18 to 25 and
	 * 26 or more and sends the score to the matching rate table. The duration bands are disjoint,
	 * so at most one table runs per call.
	 */
	public void multi_1_0__1(com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities p0Score)
	{
		// Lower duration bands (under 5 through 17) are checked before the 18 to 25 and 26-and-more
		// bands. Reordering this call changes which rate is written last if the bands are ever
		// widened to overlap.
		multi_1_0__0(p0Score);
		boolean aehCondResult = false;
		try
		{
			// <condition> : duration >= 18.0 and duration <= 25.0
			// <condition> : duration >= 18.0 and duration <= 25.0
			double rhs = engineData.duration.doubleValue();
			// Both ends are inclusive in double terms: 25.0 passes, but 25.5 fails this check and
			// also the next one, because longValue truncates it to 25, which is below 26. Such a
			// fractional duration between bands reaches no table and writes no rate.
			aehCondResult = rhs >= 18.0
			&&
			rhs <= 25.0;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult)
		{
			
			multi_6_5__1(p0Score);
		}
		
		
		boolean aehCondResult0 = false;
		try
		{
			// <condition> : duration >= 26
			// <condition> : duration >= 26
			long rhs = engineData.duration.longValue();
			// longValue truncates toward zero: 26.9 becomes 26 and passes, while 25.9 becomes 25
			// and fails.
			aehCondResult0 = rhs >= 26;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult0 = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult0)
		{
			
			// For durations of 26 and more, the rate comes from the table that runs 10, 11, 12, 13 and
			// 14 per thousand.
			multi_7_6__1(p0Score);
		}
		
		
	}
	/**
	 * Checks the four duration bands below 18 in ascending order (under 5, 5 to 8, 9 to 12 and 13
	 * to 17), each leading to its own rate table. A missing duration makes every check throw, so
	 * all of them read as false.
	 */
	public void multi_1_0__0(com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities p0Score)
	{
		boolean aehCondResult = false;
		try
		{
			// <condition> : duration < 5
			// <condition> : duration < 5
			long rhs = engineData.duration.longValue();
			// The under-5 check compares the truncated long value: 4.9 becomes 4 and passes, while
			// 5.0 fails here and passes the 5 to 8 check. A double of 5.0 or more never truncates
			// below 5, so no duration matches both.
			aehCondResult = rhs < 5;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult)
		{
			
			multi_2_1__1(p0Score);
		}
		
		
		boolean aehCondResult0 = false;
		try
		{
			// <condition> : duration >= 5.0 and duration <= 8.0
			// <condition> : duration >= 5.0 and duration <= 8.0
			double rhs = engineData.duration.doubleValue();
			// For whole numbers, 5 and 8 both pass. 8.5 passes neither this check nor the 9 to 12
			// check, so it gets no rate.
			aehCondResult0 = rhs >= 5.0
			&&
			rhs <= 8.0;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult0 = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult0)
		{
			
			multi_3_2__1(p0Score);
		}
		
		
		boolean aehCondResult1 = false;
		try
		{
			// <condition> : duration >= 9.0 and duration <= 12.0
			// <condition> : duration >= 9.0 and duration <= 12.0
			double rhs = engineData.duration.doubleValue();
			// Same gap pattern: 12.0 passes here, 12.5 matches nothing, and 13.0 goes to the next
			// band.
			aehCondResult1 = rhs >= 9.0
			&&
			rhs <= 12.0;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult1 = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult1)
		{
			
			multi_4_3__1(p0Score);
		}
		
		
		boolean aehCondResult2 = false;
		try
		{
			// <condition> : duration >= 13.0 and duration <= 17.0
			// <condition> : duration >= 13.0 and duration <= 17.0
			double rhs = engineData.duration.doubleValue();
			// Upper bound 17.0 inclusive; values from 18 up are handled by multi_1_0__1 after this
			// method returns.
			aehCondResult2 = rhs >= 13.0
			&&
			rhs <= 17.0;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult2 = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult2)
		{
			
			multi_5_4__1(p0Score);
		}
		
		
	}
	
	
	/**
	 * Called once per item the iterator returns in execute; it runs the only rule method,
	 * rule_yearly$0020interest$0020rate, directly.
	 */
	public void callRules() {
		 
		rule_yearly$0020interest$0020rate();
	}
	
	
	/**
	 * Evaluates a condition and returns only its boolean. Any exception from get yields false; it
	 * is logged when soft and dropped otherwise, so despite the throws clause, an Exception from
	 * get never leaves this method.
	 */
	public boolean aehProjF(BoolSupplier aehCONDITION) throws Exception{
		boolean aehCheck  = false;
		
		try {
			aehCheck = aehCONDITION.get();
		} catch (Exception e) {
			if (aeh.hasSoftException (e))
			{
				exceptionLogger(e);
			}
		} 
		
		
		return aehCheck;
	}
	
	
	/**
	 * Rate table for durations 13 to 17. multi_5_4__0 covers 8, 9, 10 and 11 per thousand, then
	 * the 0.4 to 0.5 band writes 12 per thousand through action index 19.
	 */
	public void multi_5_4__1(com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities p4Score)
	{
		multi_5_4__0(p4Score);
		boolean aehCondResult = false;
		try
		{
			// <condition> : p4Score.probability >= 0.4 and p4Score.probability < 0.5
			// <condition> : p4Score.probability >= 0.4 and p4Score.probability < 0.5
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.48 passes and writes 12 / 1000 = 0.012.
			aehCondResult = rhs >= 0.4
			&&
			rhs < 0.5;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance0 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p4Score);
            this.currentRule = aehInstance0;
            if (aehInstance0 != null)
            {
            	// Index 19 closes the fourth table, which holds indices 15 to 19.
            	aehInstance0.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(19));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance0);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance0);
    					this.notifyBeforeStatementExecution(41);
    					this.engineData.yearlyInterestRate = (double) 12 / (double) 1000;
    					this.notifyAfterStatementExecution(41);
    					this.notifyBeforeStatementExecution(42);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(42);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance0);
    			}
            }
		}
		
		
	}
	/**
	 * The four lower bands for durations 13 to 17, using action indices 15 to 18 and statement ids
	 * 43 to 50.
	 */
	public void multi_5_4__0(com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities p4Score)
	{
		boolean aehCondResult = false;
		try
		{
			// <condition> : p4Score.probability >= 0 and p4Score.probability < 0.1
			// <condition> : p4Score.probability >= 0 and p4Score.probability < 0.1
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.0 passes here and gives 8 per thousand, one step above the lowest rate of
			// the 9 to 12 table.
			aehCondResult = rhs >= 0
			&&
			rhs < 0.1;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance1 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p4Score);
            this.currentRule = aehInstance1;
            if (aehInstance1 != null)
            {
            	aehInstance1.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(15));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance1);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance1);
    					this.notifyBeforeStatementExecution(43);
    					this.engineData.yearlyInterestRate = (double) 8 / (double) 1000;
    					this.notifyAfterStatementExecution(43);
    					this.notifyBeforeStatementExecution(44);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(44);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance1);
    			}
            }
		}
		
		
		boolean aehCondResult0 = false;
		try
		{
			// <condition> : p4Score.probability >= 0.1 and p4Score.probability < 0.2
			// <condition> : p4Score.probability >= 0.1 and p4Score.probability < 0.2
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.1 exactly passes here, not in the 0 to 0.1 block, and writes 9 per
			// thousand.
			aehCondResult0 = rhs >= 0.1
			&&
			rhs < 0.2;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult0 = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult0)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance2 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p4Score);
            this.currentRule = aehInstance2;
            if (aehInstance2 != null)
            {
            	aehInstance2.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(16));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance2);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance2);
    					this.notifyBeforeStatementExecution(45);
    					this.engineData.yearlyInterestRate = (double) 9 / (double) 1000;
    					this.notifyAfterStatementExecution(45);
    					this.notifyBeforeStatementExecution(46);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(46);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance2);
    			}
            }
		}
		
		
		boolean aehCondResult1 = false;
		try
		{
			// <condition> : p4Score.probability >= 0.2 and p4Score.probability < 0.3
			// <condition> : p4Score.probability >= 0.2 and p4Score.probability < 0.3
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.21 passes and writes 10 / 1000 = 0.010 through index 17.
			aehCondResult1 = rhs >= 0.2
			&&
			rhs < 0.3;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult1 = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult1)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance3 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p4Score);
            this.currentRule = aehInstance3;
            if (aehInstance3 != null)
            {
            	aehInstance3.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(17));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance3);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance3);
    					this.notifyBeforeStatementExecution(47);
    					this.engineData.yearlyInterestRate = (double) 10 / (double) 1000;
    					this.notifyAfterStatementExecution(47);
    					this.notifyBeforeStatementExecution(48);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(48);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance3);
    			}
            }
		}
		
		
		boolean aehCondResult2 = false;
		try
		{
			// <condition> : p4Score.probability >= 0.3 and p4Score.probability < 0.4
			// <condition> : p4Score.probability >= 0.3 and p4Score.probability < 0.4
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.31 passes and writes 11 per thousand through index 18.
			aehCondResult2 = rhs >= 0.3
			&&
			rhs < 0.4;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult2 = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult2)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance4 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p4Score);
            this.currentRule = aehInstance4;
            if (aehInstance4 != null)
            {
            	aehInstance4.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(18));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance4);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance4);
    					this.notifyBeforeStatementExecution(49);
    					this.engineData.yearlyInterestRate = (double) 11 / (double) 1000;
    					this.notifyAfterStatementExecution(49);
    					this.notifyBeforeStatementExecution(50);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(50);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance4);
    			}
            }
		}
		
		
	}
	/**
	 * The four lower bands for durations 5 to 8. They write 6, 7, 8 and 9 per thousand through
	 * action indices 5 to 8, in ascending order. In the source this method comes before
	 * multi_3_2__1, but it still runs first because multi_3_2__1 calls it before its own check.
	 */
	public void multi_3_2__0(com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities p2Score)
	{
		boolean aehCondResult = false;
		try
		{
			// <condition> : p2Score.probability >= 0 and p2Score.probability < 0.1
			// <condition> : p2Score.probability >= 0 and p2Score.probability < 0.1
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.02 passes and gives 6 / 1000 = 0.006.
			aehCondResult = rhs >= 0
			&&
			rhs < 0.1;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance0 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p2Score);
            this.currentRule = aehInstance0;
            if (aehInstance0 != null)
            {
            	// Index 5 is the first action of the second table.
            	aehInstance0.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(5));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance0);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance0);
    					this.notifyBeforeStatementExecution(51);
    					this.engineData.yearlyInterestRate = (double) 6 / (double) 1000;
    					this.notifyAfterStatementExecution(51);
    					this.notifyBeforeStatementExecution(52);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(52);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance0);
    			}
            }
		}
		
		
		boolean aehCondResult0 = false;
		try
		{
			// <condition> : p2Score.probability >= 0.1 and p2Score.probability < 0.2
			// <condition> : p2Score.probability >= 0.1 and p2Score.probability < 0.2
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.19 passes, since 0.19 < 0.2, and writes 7 per thousand through index 6.
			aehCondResult0 = rhs >= 0.1
			&&
			rhs < 0.2;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult0 = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult0)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance1 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p2Score);
            this.currentRule = aehInstance1;
            if (aehInstance1 != null)
            {
            	aehInstance1.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(6));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance1);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance1);
    					this.notifyBeforeStatementExecution(53);
    					this.engineData.yearlyInterestRate = (double) 7 / (double) 1000;
    					this.notifyAfterStatementExecution(53);
    					this.notifyBeforeStatementExecution(54);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(54);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance1);
    			}
            }
		}
		
		
		boolean aehCondResult1 = false;
		try
		{
			// <condition> : p2Score.probability >= 0.2 and p2Score.probability < 0.3
			// <condition> : p2Score.probability >= 0.2 and p2Score.probability < 0.3
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.2 passes and writes 8 per thousand through index 7.
			aehCondResult1 = rhs >= 0.2
			&&
			rhs < 0.3;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult1 = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult1)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance2 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p2Score);
            this.currentRule = aehInstance2;
            if (aehInstance2 != null)
            {
            	aehInstance2.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(7));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance2);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance2);
    					this.notifyBeforeStatementExecution(55);
    					this.engineData.yearlyInterestRate = (double) 8 / (double) 1000;
    					this.notifyAfterStatementExecution(55);
    					this.notifyBeforeStatementExecution(56);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(56);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance2);
    			}
            }
		}
		
		
		boolean aehCondResult2 = false;
		try
		{
			// <condition> : p2Score.probability >= 0.3 and p2Score.probability < 0.4
			// <condition> : p2Score.probability >= 0.3 and p2Score.probability < 0.4
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.34 passes and writes 9 per thousand through index 8.
			aehCondResult2 = rhs >= 0.3
			&&
			rhs < 0.4;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult2 = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult2)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance3 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p2Score);
            this.currentRule = aehInstance3;
            if (aehInstance3 != null)
            {
            	aehInstance3.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(8));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance3);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance3);
    					this.notifyBeforeStatementExecution(57);
    					this.engineData.yearlyInterestRate = (double) 9 / (double) 1000;
    					this.notifyAfterStatementExecution(57);
    					this.notifyBeforeStatementExecution(58);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(58);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance3);
    			}
            }
		}
		
		
	}
	/**
	 * Rate table for durations 5 to 8, reached from multi_1_0__0. After multi_3_2__0, the 0.4 to
	 * 0.5 band writes 10 per thousand through action index 9.
	 */
	public void multi_3_2__1(com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities p2Score)
	{
		multi_3_2__0(p2Score);
		boolean aehCondResult = false;
		try
		{
			// <condition> : p2Score.probability >= 0.4 and p2Score.probability < 0.5
			// <condition> : p2Score.probability >= 0.4 and p2Score.probability < 0.5
			double rhs = this.engineData.riskScore.getProbability();
			// Example: 0.44 passes, so with a duration of 6 the rate becomes 10 / 1000 = 0.010;
			// 0.5 or more writes nothing in this table.
			aehCondResult = rhs >= 0.4
			&&
			rhs < 0.5;
			
		}
		catch (Exception e)
		{
			
			if (aeh.hasSoftException (e))
			{
				aehCondResult = false;
				exceptionLogger(e);
			}
		}
		if (aehCondResult)
		{
			
			final RuleInstanceImpl aehInstance = null;
			RuleInstanceImpl aehInstance0 = getRuleInstance(SEQEngineDefinition.rulesArray[0], p2Score);
            this.currentRule = aehInstance0;
            if (aehInstance0 != null)
            {
            	// Index 9 closes the second table, which holds indices 5 to 9.
            	aehInstance0.setRuleAction ((FastRuleAction) SEQEngineDefinition.rulesArray[0].getRuleActions().get(9));
            	AbstractEngineData engineData = (AbstractEngineData) this.engineData;
    			this.ruleExecutionStarted(this, aehInstance0);
    			try
    			{
    				this.ruleCounter += 1;
    				try
    				{
    					engineData.pushExecutionObject(aehInstance0);
    					this.notifyBeforeStatementExecution(59);
    					this.engineData.yearlyInterestRate = (double) 10 / (double) 1000;
    					this.notifyAfterStatementExecution(59);
    					this.notifyBeforeStatementExecution(60);
    					this.updateData();
    					this.updateGenerators();
    					this.notifyAfterStatementExecution(60);
    				}
    				finally
    				{
    					engineData.popExecutionObject();
    				}
    			}
    			catch (Exception e)
    			{
    				
    				this.handleExceptionRaisedInAction(e, this.getLocation());
    			}
    			finally
    			{
    				this.ruleExecutionEnded(this, aehInstance0);
    			}
            }
		}
		
		
	}
}
