package clean_address.generated.Fix$0020state$0020name;

import clean_address.generated.Fix$0020state$0020name.fastpath.AbstractDeciaSeqEngine;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.generated.clean_address.aeh;

import unnamed.AdressRecord;

public class SEQEngine extends AbstractDeciaSeqEngine
{
	
	/**
	 * This flag records that a state code matched in this chain. It is set before the rule
	 * instance is looked up, so it stays true even when getRuleInstance returns null and no action
	 * runs.
	 */
	protected boolean multi_15_0_;
	
	/**
	 * Handles state code "IN" by setting the shared fixStateName record's state to "Indiana". It
	 * first runs the step numbered one lower (__12), so every lower-numbered check in the chain
	 * runs before this one.
	 */
	public void multi_15_0__13(AdressRecord input_0)
	{
		try
		{
			// Calling the lower-numbered step first builds the chain. For example, __15 runs __14,
			// __13, __12 and then __11 before its own "KS" test. Changing this call changes which
			// checks run and in what order.
			multi_15_0__12(input_0);
			boolean multi_0 = false;
			boolean guardedStmt_0 = false;
			
			try
			{
			   // The comparison is written as getState().equals(...), so a null state throws here.
			   // The catch below then leaves the guard false.
			   guardedStmt_0 = (this.engineData.preprocessing.getState().equals("IN"));
			}
			catch(Exception guardedExceptObj_0)
			{
			    // A soft exception counts as "no match" and is logged. The chain then goes on
			    // rather than aborting.
			    if (aeh.hasSoftException(guardedExceptObj_0))
			    {
			        guardedStmt_0 = false;
			     	exceptionLogger( guardedExceptObj_0 );
			    }
			}
			
			if (guardedStmt_0) {
				multi_15_0_ = true;
				
				RuleInstanceImpl ruleInstance = null;
				
				// The action index passed to get() matches the method's numeric suffix, here 13.
				// All steps in this chain use rulesArray[1].
				ruleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[1], input_0);
				this.currentRule = ruleInstance;
				if (ruleInstance != null) {
					// Binding the action to the instance before ruleExecutionStarted lets
					// listeners see which action is about to run.
					ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(13));
					AbstractEngineData theEngineData = this.engineData;
					// This call is paired with ruleExecutionEnded in the finally block below.
					// Listeners therefore get an end event even when the action throws.
					this.ruleExecutionStarted(this, ruleInstance);
					try
					{
						// The counter grows once per action that actually starts. Guards that fail
						// and null rule instances are not counted.
						++this.ruleCounter;
						try {
							// The push is paired with popExecutionObject in the finally block, so
							// the execution stack stays balanced even if setState throws.
							theEngineData.pushExecutionObject(ruleInstance);
							
							AdressRecord guarded_0_e1MemberReceiverTemp;
							
							// Statement ids come in before/after pairs around each step of the
							// action. In this method they are 101 to 103.
							this.notifyBeforeStatementExecution(101);
							guarded_0_e1MemberReceiverTemp = theEngineData.fixStateName;
							this.notifyAfterStatementExecution(101);
							
							this.notifyBeforeStatementExecution(102);
							// fixStateName is created lazily, with every constructor argument
							// null. Whichever action runs first creates it, and later actions
							// reuse the same record.
							if (guarded_0_e1MemberReceiverTemp == null)
							{
								// The chained assignment stores the new record in engineData and
								// in the local variable. The setState call below therefore writes
								// to the shared record.
								theEngineData.fixStateName = guarded_0_e1MemberReceiverTemp = new AdressRecord(null, null, (java.util.List) null, null, null, null, null, null);
							}
							this.notifyAfterStatementExecution(102);
							
							this.notifyBeforeStatementExecution(103);
							guarded_0_e1MemberReceiverTemp.setState("Indiana");
							this.notifyAfterStatementExecution(103);
						}
						finally
						{
							theEngineData.popExecutionObject();
						}
					}
					catch (Exception ruleActionException)
					{
						// Exceptions from the action go to the engine together with the current
						// location. They do not leave this method through the normal path.
						this.handleExceptionRaisedInAction( ruleActionException, this.getLocation() );
					}
					finally
					{
						this.ruleExecutionEnded(this, ruleInstance);
					}
				}
			}
			if (multi_0)
			multi_15_0_ = true;
			return;
		}
		catch (Throwable undeclared)
		{
			// passes on checked exceptions that the engine throws undeclared
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Handles "PW" by setting the state to "Palau". It runs __55 first.
	 */
	public void multi_15_0__56(AdressRecord input_0)
	{
		try
		{
			multi_15_0__55(input_0);
			boolean multi_0 = false;
			boolean guardedStmt_0 = false;
			
			try
			{
			   guardedStmt_0 = (this.engineData.preprocessing.getState().equals("PW"));
			}
			catch(Exception guardedExceptObj_0)
			{
			    if (aeh.hasSoftException(guardedExceptObj_0))
			    {
			        guardedStmt_0 = false;
			     	exceptionLogger( guardedExceptObj_0 );
			    }
			}
			
			if (guardedStmt_0) {
				multi_15_0_ = true;
				
				RuleInstanceImpl ruleInstance = null;
				
				ruleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[1], input_0);
				this.currentRule = ruleInstance;
				if (ruleInstance != null) {
					// Action 56 of rulesArray[1]. The statement ids here are 110 to 112.
					ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(56));
					AbstractEngineData theEngineData = this.engineData;
					this.ruleExecutionStarted(this, ruleInstance);
					try
					{
						++this.ruleCounter;
						try {
							theEngineData.pushExecutionObject(ruleInstance);
							
							AdressRecord guarded_0_e6MemberReceiverTemp;
							
							this.notifyBeforeStatementExecution(110);
							guarded_0_e6MemberReceiverTemp = theEngineData.fixStateName;
							this.notifyAfterStatementExecution(110);
							
							this.notifyBeforeStatementExecution(111);
							if (guarded_0_e6MemberReceiverTemp == null)
							{
								// This reuses or creates the same shared fixStateName record as
								// the other steps.
								theEngineData.fixStateName = guarded_0_e6MemberReceiverTemp = new AdressRecord(null, null, (java.util.List) null, null, null, null, null, null);
							}
							this.notifyAfterStatementExecution(111);
							
							this.notifyBeforeStatementExecution(112);
							guarded_0_e6MemberReceiverTemp.setState("Palau");
							this.notifyAfterStatementExecution(112);
						}
						finally
						{
							theEngineData.popExecutionObject();
						}
					}
					catch (Exception ruleActionException)
					{
						this.handleExceptionRaisedInAction( ruleActionException, this.getLocation() );
					}
					finally
					{
						this.ruleExecutionEnded(this, ruleInstance);
					}
				}
			}
			if (multi_0)
			multi_15_0_ = true;
			return;
		}
		catch (Throwable undeclared)
		{
			// Any Throwable, including checked ones, is passed on through rethrow$ without being
			// declared.
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Handles "IL" by setting the state to "Illinois". It runs __11 first and is itself run by
	 * __13.
	 */
	public void multi_15_0__12(AdressRecord input_0)
	{
		try
		{
			multi_15_0__11(input_0);
			boolean multi_0 = false;
			boolean guardedStmt_0 = false;
			
			try
			{
			   guardedStmt_0 = (this.engineData.preprocessing.getState().equals("IL"));
			}
			catch(Exception guardedExceptObj_0)
			{
			    if (aeh.hasSoftException(guardedExceptObj_0))
			    {
			        guardedStmt_0 = false;
			     	exceptionLogger( guardedExceptObj_0 );
			    }
			}
			
			if (guardedStmt_0) {
				multi_15_0_ = true;
				
				RuleInstanceImpl ruleInstance = null;
				
				ruleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[1], input_0);
				this.currentRule = ruleInstance;
				if (ruleInstance != null) {
					// Action 12. The statement ids here are 107 to 109.
					ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(12));
					AbstractEngineData theEngineData = this.engineData;
					this.ruleExecutionStarted(this, ruleInstance);
					try
					{
						++this.ruleCounter;
						try {
							theEngineData.pushExecutionObject(ruleInstance);
							
							AdressRecord guarded_0_e4MemberReceiverTemp;
							
							this.notifyBeforeStatementExecution(107);
							guarded_0_e4MemberReceiverTemp = theEngineData.fixStateName;
							this.notifyAfterStatementExecution(107);
							
							this.notifyBeforeStatementExecution(108);
							if (guarded_0_e4MemberReceiverTemp == null)
							{
								theEngineData.fixStateName = guarded_0_e4MemberReceiverTemp = new AdressRecord(null, null, (java.util.List) null, null, null, null, null, null);
							}
							this.notifyAfterStatementExecution(108);
							
							this.notifyBeforeStatementExecution(109);
							guarded_0_e4MemberReceiverTemp.setState("Illinois");
							this.notifyAfterStatementExecution(109);
						}
						finally
						{
							theEngineData.popExecutionObject();
						}
					}
					catch (Exception ruleActionException)
					{
						this.handleExceptionRaisedInAction( ruleActionException, this.getLocation() );
					}
					finally
					{
						this.ruleExecutionEnded(this, ruleInstance);
					}
				}
			}
			if (multi_0)
			multi_15_0_ = true;
			return;
		}
		catch (Throwable undeclared)
		{
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Handles "AE" by setting the state to "Armed Forces Africa". It runs __58 first, which runs
	 * __57, so "VI" is checked before "AE".
	 */
	public void multi_15_0__59(AdressRecord input_0)
	{
		try
		{
			multi_15_0__58(input_0);
			boolean multi_0 = false;
			boolean guardedStmt_0 = false;
			
			try
			{
			   guardedStmt_0 = (this.engineData.preprocessing.getState().equals("AE"));
			}
			catch(Exception guardedExceptObj_0)
			{
			    if (aeh.hasSoftException(guardedExceptObj_0))
			    {
			        guardedStmt_0 = false;
			     	exceptionLogger( guardedExceptObj_0 );
			    }
			}
			
			if (guardedStmt_0) {
				multi_15_0_ = true;
				
				RuleInstanceImpl ruleInstance = null;
				
				ruleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[1], input_0);
				this.currentRule = ruleInstance;
				if (ruleInstance != null) {
					// Action 59. The statement ids here are 116 to 118.
					ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(59));
					AbstractEngineData theEngineData = this.engineData;
					this.ruleExecutionStarted(this, ruleInstance);
					try
					{
						++this.ruleCounter;
						try {
							theEngineData.pushExecutionObject(ruleInstance);
							
							AdressRecord guarded_0_eaMemberReceiverTemp;
							
							this.notifyBeforeStatementExecution(116);
							guarded_0_eaMemberReceiverTemp = theEngineData.fixStateName;
							this.notifyAfterStatementExecution(116);
							
							this.notifyBeforeStatementExecution(117);
							if (guarded_0_eaMemberReceiverTemp == null)
							{
								theEngineData.fixStateName = guarded_0_eaMemberReceiverTemp = new AdressRecord(null, null, (java.util.List) null, null, null, null, null, null);
							}
							this.notifyAfterStatementExecution(117);
							
							this.notifyBeforeStatementExecution(118);
							guarded_0_eaMemberReceiverTemp.setState("Armed Forces Africa");
							this.notifyAfterStatementExecution(118);
						}
						finally
						{
							theEngineData.popExecutionObject();
						}
					}
					catch (Exception ruleActionException)
					{
						this.handleExceptionRaisedInAction( ruleActionException, this.getLocation() );
					}
					finally
					{
						this.ruleExecutionEnded(this, ruleInstance);
					}
				}
			}
			if (multi_0)
			multi_15_0_ = true;
			return;
		}
		catch (Throwable undeclared)
		{
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Handles "KS" by setting the state to "Kansas". It is the highest step shown in its chain;
	 * calling it runs the "IA", "IN" and "IL" checks, and everything under __11, first.
	 */
	public void multi_15_0__15(AdressRecord input_0)
	{
		try
		{
			multi_15_0__14(input_0);
			boolean multi_0 = false;
			boolean guardedStmt_0 = false;
			
			try
			{
			   guardedStmt_0 = (this.engineData.preprocessing.getState().equals("KS"));
			}
			catch(Exception guardedExceptObj_0)
			{
			    if (aeh.hasSoftException(guardedExceptObj_0))
			    {
			        guardedStmt_0 = false;
			     	exceptionLogger( guardedExceptObj_0 );
			    }
			}
			
			if (guardedStmt_0) {
				multi_15_0_ = true;
				
				RuleInstanceImpl ruleInstance = null;
				
				ruleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[1], input_0);
				this.currentRule = ruleInstance;
				if (ruleInstance != null) {
					// Action 15. The statement ids here are 113 to 115.
					ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(15));
					AbstractEngineData theEngineData = this.engineData;
					this.ruleExecutionStarted(this, ruleInstance);
					try
					{
						++this.ruleCounter;
						try {
							theEngineData.pushExecutionObject(ruleInstance);
							
							AdressRecord guarded_0_eeMemberReceiverTemp;
							
							this.notifyBeforeStatementExecution(113);
							guarded_0_eeMemberReceiverTemp = theEngineData.fixStateName;
							this.notifyAfterStatementExecution(113);
							
							this.notifyBeforeStatementExecution(114);
							if (guarded_0_eeMemberReceiverTemp == null)
							{
								theEngineData.fixStateName = guarded_0_eeMemberReceiverTemp = new AdressRecord(null, null, (java.util.List) null, null, null, null, null, null);
							}
							this.notifyAfterStatementExecution(114);
							
							this.notifyBeforeStatementExecution(115);
							guarded_0_eeMemberReceiverTemp.setState("Kansas");
							this.notifyAfterStatementExecution(115);
						}
						finally
						{
							theEngineData.popExecutionObject();
						}
					}
					catch (Exception ruleActionException)
					{
						this.handleExceptionRaisedInAction( ruleActionException, this.getLocation() );
					}
					finally
					{
						this.ruleExecutionEnded(this, ruleInstance);
					}
				}
			}
			if (multi_0)
			multi_15_0_ = true;
			return;
		}
		catch (Throwable undeclared)
		{
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Handles "VI" by setting the state to "Virgin Islands". It runs __57 first and is itself run
	 * by __59.
	 */
	public void multi_15_0__58(AdressRecord input_0)
	{
		try
		{
			multi_15_0__57(input_0);
			boolean multi_0 = false;
			boolean guardedStmt_0 = false;
			
			try
			{
			   guardedStmt_0 = (this.engineData.preprocessing.getState().equals("VI"));
			}
			catch(Exception guardedExceptObj_0)
			{
			    if (aeh.hasSoftException(guardedExceptObj_0))
			    {
			        guardedStmt_0 = false;
			     	exceptionLogger( guardedExceptObj_0 );
			    }
			}
			
			if (guardedStmt_0) {
				multi_15_0_ = true;
				
				RuleInstanceImpl ruleInstance = null;
				
				ruleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[1], input_0);
				this.currentRule = ruleInstance;
				if (ruleInstance != null) {
					// Action 58. The statement ids here are 122 to 124.
					ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(58));
					AbstractEngineData theEngineData = this.engineData;
					this.ruleExecutionStarted(this, ruleInstance);
					try
					{
						++this.ruleCounter;
						try {
							theEngineData.pushExecutionObject(ruleInstance);
							
							AdressRecord guarded_0_e9MemberReceiverTemp;
							
							this.notifyBeforeStatementExecution(122);
							guarded_0_e9MemberReceiverTemp = theEngineData.fixStateName;
							this.notifyAfterStatementExecution(122);
							
							this.notifyBeforeStatementExecution(123);
							if (guarded_0_e9MemberReceiverTemp == null)
							{
								theEngineData.fixStateName = guarded_0_e9MemberReceiverTemp = new AdressRecord(null, null, (java.util.List) null, null, null, null, null, null);
							}
							this.notifyAfterStatementExecution(123);
							
							this.notifyBeforeStatementExecution(124);
							guarded_0_e9MemberReceiverTemp.setState("Virgin Islands");
							this.notifyAfterStatementExecution(124);
						}
						finally
						{
							theEngineData.popExecutionObject();
						}
					}
					catch (Exception ruleActionException)
					{
						this.handleExceptionRaisedInAction( ruleActionException, this.getLocation() );
					}
					finally
					{
						this.ruleExecutionEnded(this, ruleInstance);
					}
				}
			}
			if (multi_0)
			multi_15_0_ = true;
			return;
		}
		catch (Throwable undeclared)
		{
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Handles "IA" by setting the state to "Iowa". It runs __13 first and is itself run by __15.
	 */
	public void multi_15_0__14(AdressRecord input_0)
	{
		try
		{
			multi_15_0__13(input_0);
			boolean multi_0 = false;
			boolean guardedStmt_0 = false;
			
			try
			{
			   guardedStmt_0 = (this.engineData.preprocessing.getState().equals("IA"));
			}
			catch(Exception guardedExceptObj_0)
			{
			    if (aeh.hasSoftException(guardedExceptObj_0))
			    {
			        guardedStmt_0 = false;
			     	exceptionLogger( guardedExceptObj_0 );
			    }
			}
			
			if (guardedStmt_0) {
				multi_15_0_ = true;
				
				RuleInstanceImpl ruleInstance = null;
				
				ruleInstance = this.getRuleInstance(SEQEngineDefinition.rulesArray[1], input_0);
				this.currentRule = ruleInstance;
				if (ruleInstance != null) {
					// Action 14. The statement ids here are 119 to 121.
					ruleInstance.setRuleAction((FastRuleAction) ((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(14));
					AbstractEngineData theEngineData = this.engineData;
					this.ruleExecutionStarted(this, ruleInstance);
					try
					{
						++this.ruleCounter;
						try {
							theEngineData.pushExecutionObject(ruleInstance);
							
							AdressRecord guarded_0_e2MemberReceiverTemp;
							
							this.notifyBeforeStatementExecution(119);
							guarded_0_e2MemberReceiverTemp = theEngineData.fixStateName;
							this.notifyAfterStatementExecution(119);
							
							this.notifyBeforeStatementExecution(120);
							if (guarded_0_e2MemberReceiverTemp == null)
							{
								theEngineData.fixStateName = guarded_0_e2MemberReceiverTemp = new AdressRecord(null, null, (java.util.List) null, null, null, null, null, null);
							}
							this.notifyAfterStatementExecution(120);
							
							this.notifyBeforeStatementExecution(121);
							guarded_0_e2MemberReceiverTemp.setState("Iowa");
							this.notifyAfterStatementExecution(121);
						}
						finally
						{
							theEngineData.popExecutionObject();
						}
					}
					catch (Exception ruleActionException)
					{
						this.handleExceptionRaisedInAction( ruleActionException, this.getLocation() );
					}
					finally
					{
						this.ruleExecutionEnded(this, ruleInstance);
					}
				}
			}
			if (multi_0)
			multi_15_0_ = true;
			return;
		}
		catch (Throwable undeclared)
		{
			throw rethrow$(undeclared);
		}
	}

}
