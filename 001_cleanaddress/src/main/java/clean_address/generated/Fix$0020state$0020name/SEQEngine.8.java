package clean_address.generated.Fix$0020state$0020name;

import clean_address.generated.Fix$0020state$0020name.fastpath.AbstractDeciaSeqEngine;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleAction;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.clean_address.EngineServiceHandlerImpl;
import com.ibm.rules.generated.clean_address.aeh;

import java.util.List;

import unnamed.AdressRecord;

public class SEQEngine extends AbstractDeciaSeqEngine
{

protected boolean multi_15_0_; 

/**
 * Runs after multi_15_0__1, so the earlier checks in the chain always run before the "AZ" check.
 * The do/while runs exactly once because EXIT is never set to true, so the if (EXIT) block after
 * it does nothing.
 */
public void multi_15_0__2(AdressRecord fixStateName) 
 { 
  try {
				multi_15_0__1(fixStateName);
			    boolean EXIT = false;

			INT7: 
			do { 
			boolean IFVAR_1 = false;
			try { 
			// If getState() returns null, equals throws a NullPointerException. It is caught
			// below, so a missing state never matches.
			IFVAR_1 = (this.engineData.preprocessing.getState()).equals("AZ"); 
			} catch (Exception e) { 
			// Soft exceptions are logged and count as "no match", so the chain carries on with the
			// next state.
			if (aeh.hasSoftException(e)) { 
			IFVAR_1 = false;
			 exceptionLogger(e);
			} 
			} 
			if (IFVAR_1) 
			 { 
				// This flag records that at least one state rule matched in this pass. It stays
				// true once set.
				multi_15_0_ = true; 
				
				RuleInstanceImpl currentRuleInstance = (RuleInstanceImpl) null;
				// If no instance is returned, the action is skipped, but the flag above has
				// already been set.
				currentRuleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], fixStateName);

				
				currentRule = currentRuleInstance;
				if (currentRuleInstance != null) {
					// Action index 2 of rule 1 is the "AZ" to "Arizona" action. Each state method
					// uses its own index into the same rule.
					currentRuleInstance.setRuleAction( (FastRuleAction)(RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(2) );
					AbstractEngineData engineData = this.engineData;

					// Every started call is paired with ruleExecutionEnded in the finally below,
					// even when the action throws.
					this.ruleExecutionStarted(this, currentRuleInstance);
					try {
						this.ruleCounter++;

						try {
							// The push is undone in the inner finally, so the execution stack
							// stays balanced if the action fails.
							engineData.pushExecutionObject(currentRuleInstance);
							{
		 // The before and after notifications share one statement id (224, 225, 226), so listeners
		 // can match them.
		 notifyBeforeStatementExecution(224);  
		AdressRecord fixStateName0 = this.engineData.fixStateName; 
		 notifyAfterStatementExecution(224);  
		 notifyBeforeStatementExecution(225); 
		// The output record is created on first use with all fields null, so setState always has a
		// target. Later rules in the chain reuse the same record.
		if (fixStateName0 == null)
		this.engineData.fixStateName = fixStateName0 = new AdressRecord( (String) null,
	(String) null,  (List) null,  (String) null,  (String) null,  (String) null,  (String) null,  (String) null);
		 notifyAfterStatementExecution(225);  
		 notifyBeforeStatementExecution(226); 
		fixStateName0.setState("Arizona");
		 notifyAfterStatementExecution(226);  
		  
	}

						
		} finally {
						engineData.popExecutionObject();
					}
				} catch (Exception ex) {
					// Exceptions from the action go to the engine handler and do not stop the
					// calling chain.
					handleExceptionRaisedInAction(ex, getLocation());
				}

				finally {
					ruleExecutionEnded(this, currentRuleInstance);
				}
				}
}
  } while (EXIT);
{
if (EXIT) 
 { 
				multi_15_0_ = true; 
				}
} 
} catch (Throwable e0) { 
			// Any Throwable, including those from the chained predecessor, leaves through
			// rethrow$.
			throw rethrow$(e0);
} 
}

/**
 * "WI" check. Runs the "WV" check first through multi_15_0__47 and uses action index 48.
 */
public void multi_15_0__48(AdressRecord fixStateName) 
 { 
  try {
				// Chains to the "WV" step, which itself chains further back, so the states are
				// tested in index order.
				multi_15_0__47(fixStateName);
			    boolean EXIT = false;

			INT21: 
			do { 
			boolean IFVAR_2 = false;
			try { 
			IFVAR_2 = (this.engineData.preprocessing.getState()).equals("WI"); 
			} catch (Exception e) { 
			if (aeh.hasSoftException(e)) { 
			IFVAR_2 = false;
			 exceptionLogger(e);
			} 
			} 
			if (IFVAR_2) 
			 { 
				multi_15_0_ = true; 
				
				RuleInstanceImpl currentRuleInstance10 = (RuleInstanceImpl) null;
				currentRuleInstance10 = getRuleInstance(SEQEngineDefinition.rulesArray[1], fixStateName);

				
				currentRule = currentRuleInstance10;
				if (currentRuleInstance10 != null) {
					// Index 48 must stay in step with the "Wisconsin" action inside the rule
					// definition.
					currentRuleInstance10.setRuleAction( (FastRuleAction)(RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(48) );
					AbstractEngineData engineData11 = this.engineData;

					this.ruleExecutionStarted(this, currentRuleInstance10);
					try {
						this.ruleCounter++;

						try {
							engineData11.pushExecutionObject(currentRuleInstance10);
							{
		 notifyBeforeStatementExecution(230);  
		AdressRecord fixStateName21 = this.engineData.fixStateName; 
		 notifyAfterStatementExecution(230);  
		 notifyBeforeStatementExecution(231); 
		if (fixStateName21 == null)
		this.engineData.fixStateName = fixStateName21 = new AdressRecord( (String) null,
	(String) null,  (List) null,  (String) null,  (String) null,  (String) null,  (String) null,  (String) null);
		 notifyAfterStatementExecution(231);  
		 notifyBeforeStatementExecution(232); 
		fixStateName21.setState("Wisconsin");
		 notifyAfterStatementExecution(232);  
		  
	}

						
		} finally {
						engineData11.popExecutionObject();
					}
				} catch (Exception ex) {
					handleExceptionRaisedInAction(ex, getLocation());
				}

				finally {
					ruleExecutionEnded(this, currentRuleInstance10);
				}
				}
}
  } while (EXIT);
{
if (EXIT) 
 { 
				multi_15_0_ = true; 
				}
} 
} catch (Throwable e0) { 
			throw rethrow$(e0);
} 
}

/**
 * "WV" check. Runs multi_15_0__46 first and uses action index 47.
 */
public void multi_15_0__47(AdressRecord fixStateName) 
 { 
  try {
				multi_15_0__46(fixStateName);
			    boolean EXIT = false;

			INT20: 
			do { 
			boolean IFVAR_2 = false;
			try { 
			IFVAR_2 = (this.engineData.preprocessing.getState()).equals("WV"); 
			} catch (Exception e) { 
			if (aeh.hasSoftException(e)) { 
			IFVAR_2 = false;
			 exceptionLogger(e);
			} 
			} 
			if (IFVAR_2) 
			 { 
				multi_15_0_ = true; 
				
				RuleInstanceImpl currentRuleInstance9 = (RuleInstanceImpl) null;
				currentRuleInstance9 = getRuleInstance(SEQEngineDefinition.rulesArray[1], fixStateName);

				
				currentRule = currentRuleInstance9;
				if (currentRuleInstance9 != null) {
					// Index 47 selects the "West Virginia" action of rule 1.
					currentRuleInstance9.setRuleAction( (FastRuleAction)(RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(47) );
					AbstractEngineData engineData10 = this.engineData;

					this.ruleExecutionStarted(this, currentRuleInstance9);
					try {
						this.ruleCounter++;

						try {
							engineData10.pushExecutionObject(currentRuleInstance9);
							{
		 notifyBeforeStatementExecution(236);  
		AdressRecord fixStateName19 = this.engineData.fixStateName; 
		 notifyAfterStatementExecution(236);  
		 notifyBeforeStatementExecution(237); 
		if (fixStateName19 == null)
		this.engineData.fixStateName = fixStateName19 = new AdressRecord( (String) null,
	(String) null,  (List) null,  (String) null,  (String) null,  (String) null,  (String) null,  (String) null);
		 notifyAfterStatementExecution(237);  
		 notifyBeforeStatementExecution(238); 
		fixStateName19.setState("West Virginia");
		 notifyAfterStatementExecution(238);  
		  
	}

						
		} finally {
						engineData10.popExecutionObject();
					}
				} catch (Exception ex) {
					handleExceptionRaisedInAction(ex, getLocation());
				}

				finally {
					ruleExecutionEnded(this, currentRuleInstance9);
				}
				}
}
  } while (EXIT);
{
if (EXIT) 
 { 
				multi_15_0_ = true; 
				}
} 
} catch (Throwable e0) { 
			throw rethrow$(e0);
} 
}

/**
 * Head of the chain: it calls no earlier step, and the "AL" check with action index 0 runs first.
 */
public void multi_15_0__0(AdressRecord fixStateName) 
 { 
  try {
			    boolean EXIT = false;

			INT1: 
			do { 
			boolean IFVAR_0 = false;
			try { 
			IFVAR_0 = (this.engineData.preprocessing.getState()).equals("AL"); 
			} catch (Exception e) { 
			if (aeh.hasSoftException(e)) { 
			IFVAR_0 = false;
			 exceptionLogger(e);
			} 
			} 
			if (IFVAR_0) 
			 { 
				multi_15_0_ = true; 
				
				RuleInstanceImpl currentRuleInstance0 = (RuleInstanceImpl) null;
				currentRuleInstance0 = getRuleInstance(SEQEngineDefinition.rulesArray[1], fixStateName);

				
				currentRule = currentRuleInstance0;
				if (currentRuleInstance0 != null) {
					// Index 0 selects the "Alabama" action. Every later method in the chain
					// depends on this one running first.
					currentRuleInstance0.setRuleAction( (FastRuleAction)(RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(0) );
					AbstractEngineData engineData = this.engineData;

					this.ruleExecutionStarted(this, currentRuleInstance0);
					try {
						this.ruleCounter++;

						try {
							engineData.pushExecutionObject(currentRuleInstance0);
							{
		 notifyBeforeStatementExecution(233);  
		AdressRecord fixStateName1 = this.engineData.fixStateName; 
		 notifyAfterStatementExecution(233);  
		 notifyBeforeStatementExecution(234); 
		if (fixStateName1 == null)
		this.engineData.fixStateName = fixStateName1 = new AdressRecord( (String) null,
	(String) null,  (List) null,  (String) null,  (String) null,  (String) null,  (String) null,  (String) null);
		 notifyAfterStatementExecution(234);  
		 notifyBeforeStatementExecution(235); 
		fixStateName1.setState("Alabama");
		 notifyAfterStatementExecution(235);  
		  
	}

						
		} finally {
						engineData.popExecutionObject();
					}
				} catch (Exception ex) {
					handleExceptionRaisedInAction(ex, getLocation());
				}

				finally {
					ruleExecutionEnded(this, currentRuleInstance0);
				}
				}
}
  } while (EXIT);
{
if (EXIT) 
 { 
				multi_15_0_ = true; 
				}
} 
} catch (Throwable e0) { 
			throw rethrow$(e0);
} 
}

/**
 * "CO" check. Runs multi_15_0__4 first and uses action index 5.
 */
public void multi_15_0__5(AdressRecord fixStateName) 
 { 
  try {
				multi_15_0__4(fixStateName);
			    boolean EXIT = false;

			INT10: 
			do { 
			boolean IFVAR_1 = false;
			try { 
			IFVAR_1 = (this.engineData.preprocessing.getState()).equals("CO"); 
			} catch (Exception e) { 
			if (aeh.hasSoftException(e)) { 
			IFVAR_1 = false;
			 exceptionLogger(e);
			} 
			} 
			if (IFVAR_1) 
			 { 
				multi_15_0_ = true; 
				
				RuleInstanceImpl currentRuleInstance4 = (RuleInstanceImpl) null;
				currentRuleInstance4 = getRuleInstance(SEQEngineDefinition.rulesArray[1], fixStateName);

				
				currentRule = currentRuleInstance4;
				if (currentRuleInstance4 != null) {
					// Index 5 selects the "Colorado" action.
					currentRuleInstance4.setRuleAction( (FastRuleAction)(RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(5) );
					AbstractEngineData engineData5 = this.engineData;

					this.ruleExecutionStarted(this, currentRuleInstance4);
					try {
						this.ruleCounter++;

						try {
							engineData5.pushExecutionObject(currentRuleInstance4);
							{
		 notifyBeforeStatementExecution(240);  
		AdressRecord fixStateName9 = this.engineData.fixStateName; 
		 notifyAfterStatementExecution(240);  
		 notifyBeforeStatementExecution(241); 
		if (fixStateName9 == null)
		this.engineData.fixStateName = fixStateName9 = new AdressRecord( (String) null,
	(String) null,  (List) null,  (String) null,  (String) null,  (String) null,  (String) null,  (String) null);
		 notifyAfterStatementExecution(241);  
		 notifyBeforeStatementExecution(242); 
		fixStateName9.setState("Colorado");
		 notifyAfterStatementExecution(242);  
		  
	}

						
		} finally {
						engineData5.popExecutionObject();
					}
				} catch (Exception ex) {
					handleExceptionRaisedInAction(ex, getLocation());
				}

				finally {
					ruleExecutionEnded(this, currentRuleInstance4);
				}
				}
}
  } while (EXIT);
{
if (EXIT) 
 { 
				multi_15_0_ = true; 
				}
} 
} catch (Throwable e0) { 
			throw rethrow$(e0);
} 
}

/**
 * "CT" check. Runs the "CO" step first and uses action index 6.
 */
public void multi_15_0__6(AdressRecord fixStateName) 
 { 
  try {
				multi_15_0__5(fixStateName);
			    boolean EXIT = false;

			INT13: 
			do { 
			boolean IFVAR_1 = false;
			try { 
			IFVAR_1 = (this.engineData.preprocessing.getState()).equals("CT"); 
			} catch (Exception e) { 
			if (aeh.hasSoftException(e)) { 
			IFVAR_1 = false;
			 exceptionLogger(e);
			} 
			} 
			if (IFVAR_1) 
			 { 
				multi_15_0_ = true; 
				
				RuleInstanceImpl currentRuleInstance5 = (RuleInstanceImpl) null;
				currentRuleInstance5 = getRuleInstance(SEQEngineDefinition.rulesArray[1], fixStateName);

				
				currentRule = currentRuleInstance5;
				if (currentRuleInstance5 != null) {
					// Index 6 selects the "Connecticut" action.
					currentRuleInstance5.setRuleAction( (FastRuleAction)(RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(6) );
					AbstractEngineData engineData6 = this.engineData;

					this.ruleExecutionStarted(this, currentRuleInstance5);
					try {
						this.ruleCounter++;

						try {
							engineData6.pushExecutionObject(currentRuleInstance5);
							{
		 notifyBeforeStatementExecution(243);  
		AdressRecord fixStateName12 = this.engineData.fixStateName; 
		 notifyAfterStatementExecution(243);  
		 notifyBeforeStatementExecution(244); 
		if (fixStateName12 == null)
		this.engineData.fixStateName = fixStateName12 = new AdressRecord( (String) null,
	(String) null,  (List) null,  (String) null,  (String) null,  (String) null,  (String) null,  (String) null);
		 notifyAfterStatementExecution(244);  
		 notifyBeforeStatementExecution(245); 
		fixStateName12.setState("Connecticut");
		 notifyAfterStatementExecution(245);  
		  
	}

						
		} finally {
						engineData6.popExecutionObject();
					}
				} catch (Exception ex) {
					handleExceptionRaisedInAction(ex, getLocation());
				}

				finally {
					ruleExecutionEnded(this, currentRuleInstance5);
				}
				}
}
  } while (EXIT);
{
if (EXIT) 
 { 
				multi_15_0_ = true; 
				}
} 
} catch (Throwable e0) { 
			throw rethrow$(e0);
} 
}

@Override
public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServiceImpl) {
		// Services are attached to this engine before the handler is built, so the handler sees
		// them ready.
		try {
			EngineServiceHandlerImpl.initServicesInEngine(engineServiceImpl, this);
			return new EngineServiceHandlerImpl(engineServiceImpl);
		} catch (EngineServiceRuntimeException e) {
			// just forward it
			throw e;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException(
					"Impossible to create engine services: ", e);
		}
	}

/**
 * "AR" check. Runs the "AZ" step first and uses action index 3.
 */
public void multi_15_0__3(AdressRecord fixStateName) 
 { 
  try {
				multi_15_0__2(fixStateName);
			    boolean EXIT = false;

			INT8: 
			do { 
			boolean IFVAR_3 = false;
			try { 
			IFVAR_3 = (this.engineData.preprocessing.getState()).equals("AR"); 
			} catch (Exception e) { 
			if (aeh.hasSoftException(e)) { 
			IFVAR_3 = false;
			 exceptionLogger(e);
			} 
			} 
			if (IFVAR_3) 
			 { 
				multi_15_0_ = true; 
				
				RuleInstanceImpl currentRuleInstance2 = (RuleInstanceImpl) null;
				currentRuleInstance2 = getRuleInstance(SEQEngineDefinition.rulesArray[1], fixStateName);

				
				currentRule = currentRuleInstance2;
				if (currentRuleInstance2 != null) {
					// Index 3 selects the "Arkansas" action.
					currentRuleInstance2.setRuleAction( (FastRuleAction)(RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(3) );
					AbstractEngineData engineData3 = this.engineData;

					this.ruleExecutionStarted(this, currentRuleInstance2);
					try {
						this.ruleCounter++;

						try {
							engineData3.pushExecutionObject(currentRuleInstance2);
							{
		 notifyBeforeStatementExecution(246);  
		AdressRecord fixStateName5 = this.engineData.fixStateName; 
		 notifyAfterStatementExecution(246);  
		 notifyBeforeStatementExecution(247); 
		if (fixStateName5 == null)
		this.engineData.fixStateName = fixStateName5 = new AdressRecord( (String) null,
	(String) null,  (List) null,  (String) null,  (String) null,  (String) null,  (String) null,  (String) null);
		 notifyAfterStatementExecution(247);  
		 notifyBeforeStatementExecution(248); 
		fixStateName5.setState("Arkansas");
		 notifyAfterStatementExecution(248);  
		  
	}

						
		} finally {
						engineData3.popExecutionObject();
					}
				} catch (Exception ex) {
					handleExceptionRaisedInAction(ex, getLocation());
				}

				finally {
					ruleExecutionEnded(this, currentRuleInstance2);
				}
				}
}
  } while (EXIT);
{
if (EXIT) 
 { 
				multi_15_0_ = true; 
				}
} 
} catch (Throwable e0) { 
			throw rethrow$(e0);
} 
}

}
