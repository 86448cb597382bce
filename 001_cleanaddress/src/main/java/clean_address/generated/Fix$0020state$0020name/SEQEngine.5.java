package clean_address.generated.Fix$0020state$0020name;

import clean_address.generated.Fix$0020state$0020name.fastpath.AbstractDeciaSeqEngine;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.generated.clean_address.aeh;

import unnamed.AdressRecord;

/**
 * Each multi_15_0__N step first calls the step below it, then compares the abbreviation in
 * engineData.preprocessing and writes the full state name into engineData.fixStateName.
 */
public class SEQEngine extends AbstractDeciaSeqEngine{

	/**
	 * Set to true whenever any step's abbreviation matches, even if no rule instance is found.
	 * Nothing in this class resets it.
	 */
	protected boolean multi_15_0_;

	// Each step runs the previous one first, then sets the full state name when the abbreviation matches.
	public void multi_15_0__16(AdressRecord r){
		// Any Throwable from the chain or the action is passed to rethrow$, so callers see no
		// checked-exception signature.
		try{
		multi_15_0__15(r);
		int columnTestId = 0;
		boolean test_r = false;
		// The match is exact and case-sensitive, so "ky" or " KY" does not match. If getState()
		// throws, test_r stays false; only soft exceptions are logged.
		try{test_r = this.engineData.preprocessing.getState().equals("KY");}
		catch(Exception e){
				if (aeh.hasSoftException(e)) {
				test_r = false;
			exceptionLogger(e);
				}
	}
		if(test_r){
		multi_15_0_ = true;
		{
			RuleInstanceImpl ri = null;
			// A null instance skips the action, but multi_15_0_ has already been set above.
			RuleInstanceImpl riChooseRule = getRuleInstance( SEQEngineDefinition.rulesArray[1],r );
			this.currentRule = riChooseRule;
			if (riChooseRule != null){
				// Action index 16 is tied to this step, just as this step's statement ids are 164
				// to 166.
				riChooseRule.setRuleAction((FastRuleAction)((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(16));
				AbstractEngineData wm = engineData;
								
				this.ruleExecutionStarted(this, riChooseRule);
				try{
					
					AdressRecord executor [] = new AdressRecord[1];
				// The counter is incremented before the push, so it counts actions that were
				// entered even when they then throw.
				this.ruleCounter ++;
				try{
					wm.pushExecutionObject(riChooseRule);
					this.notifyBeforeStatementExecution(164);
					executor[0] = this.engineData.fixStateName;
					this.notifyAfterStatementExecution(164);
		
					this.notifyBeforeStatementExecution(165);
					// Creates the output record on first use and stores it back in engineData.
					// Later steps then reuse the same instance instead of each making their own.
					if (executor[0] == null){executor[0] = this.engineData.fixStateName=new AdressRecord(null, null, null, null, null, null, null, null);}
					this.notifyAfterStatementExecution(165);
		                
					this.notifyBeforeStatementExecution(166);
					executor[0].setState("Kentucky");
					this.notifyAfterStatementExecution(166);
				}
				finally{wm.popExecutionObject();}
				}
				catch(Exception exc){this.handleExceptionRaisedInAction(exc,this.getLocation());}
				finally{ this.ruleExecutionEnded( this, riChooseRule);}
				
			}
		}
		}
		if(columnTestId != 0){
		multi_15_0_ = true;
		}
		}
		catch(Throwable undeclared$){throw rethrow$(undeclared$);}
	}
	
	/**
	 * This step calls __18, which calls __17, so the earlier steps in the chain run first. Matches
	 * are on distinct codes, so at most one step writes per call.
	 */
	public void multi_15_0__19(AdressRecord r){
		try{
		multi_15_0__18(r);
		int columnTestId = 0;
		boolean test_r = false;
		// "MD" maps to action 19 and statements 167 to 169.
		try{test_r = this.engineData.preprocessing.getState().equals("MD");}
		catch(Exception e){
				if (aeh.hasSoftException(e)) {
				test_r = false;
			exceptionLogger(e);
				}
	}
		if(test_r){
		multi_15_0_ = true;
		{
			RuleInstanceImpl ri = null;
			RuleInstanceImpl riChooseRule = getRuleInstance( SEQEngineDefinition.rulesArray[1],r );
			this.currentRule = riChooseRule;
			if (riChooseRule != null){
				riChooseRule.setRuleAction((FastRuleAction)((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(19));
				AbstractEngineData wm = engineData;
								
				this.ruleExecutionStarted(this, riChooseRule);
				try{
					
					AdressRecord executor [] = new AdressRecord[1];
				this.ruleCounter ++;
				try{
					wm.pushExecutionObject(riChooseRule);
					this.notifyBeforeStatementExecution(167);
					executor[0] = this.engineData.fixStateName;
					this.notifyAfterStatementExecution(167);
		
					this.notifyBeforeStatementExecution(168);
					if (executor[0] == null){executor[0] = this.engineData.fixStateName=new AdressRecord(null, null, null, null, null, null, null, null);}
					this.notifyAfterStatementExecution(168);
		                
					this.notifyBeforeStatementExecution(169);
					executor[0].setState("Maryland");
					this.notifyAfterStatementExecution(169);
				}
				finally{wm.popExecutionObject();}
				}
				catch(Exception exc){this.handleExceptionRaisedInAction(exc,this.getLocation());}
				finally{ this.ruleExecutionEnded( this, riChooseRule);}
				
			}
		}
		}
		if(columnTestId != 0){
		multi_15_0_ = true;
		}
		}
		catch(Throwable undeclared$){throw rethrow$(undeclared$);}
	}
	
	/**
	 * This step calls __17 before its own check, so it sits in the middle of the chain under __19.
	 */
	public void multi_15_0__18(AdressRecord r){
		try{
		multi_15_0__17(r);
		int columnTestId = 0;
		boolean test_r = false;
		// "ME" maps to action 18 and statements 170 to 172. The name is similar to "MD", so keep
		// the codes distinct when editing.
		try{test_r = this.engineData.preprocessing.getState().equals("ME");}
		catch(Exception e){
				if (aeh.hasSoftException(e)) {
				test_r = false;
			exceptionLogger(e);
				}
	}
		if(test_r){
		multi_15_0_ = true;
		{
			RuleInstanceImpl ri = null;
			RuleInstanceImpl riChooseRule = getRuleInstance( SEQEngineDefinition.rulesArray[1],r );
			this.currentRule = riChooseRule;
			if (riChooseRule != null){
				riChooseRule.setRuleAction((FastRuleAction)((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(18));
				AbstractEngineData wm = engineData;
								
				this.ruleExecutionStarted(this, riChooseRule);
				try{
					
					AdressRecord executor [] = new AdressRecord[1];
				this.ruleCounter ++;
				try{
					wm.pushExecutionObject(riChooseRule);
					this.notifyBeforeStatementExecution(170);
					executor[0] = this.engineData.fixStateName;
					this.notifyAfterStatementExecution(170);
		
					this.notifyBeforeStatementExecution(171);
					if (executor[0] == null){executor[0] = this.engineData.fixStateName=new AdressRecord(null, null, null, null, null, null, null, null);}
					this.notifyAfterStatementExecution(171);
		                
					this.notifyBeforeStatementExecution(172);
					executor[0].setState("Maine");
					this.notifyAfterStatementExecution(172);
				}
				finally{wm.popExecutionObject();}
				}
				catch(Exception exc){this.handleExceptionRaisedInAction(exc,this.getLocation());}
				finally{ this.ruleExecutionEnded( this, riChooseRule);}
				
			}
		}
		}
		if(columnTestId != 0){
		multi_15_0_ = true;
		}
		}
		catch(Throwable undeclared$){throw rethrow$(undeclared$);}
	}
	
	/**
	 * This step calls __30. It is itself called by __32, which in turn is called by __33, the top
	 * of this chain.
	 */
	public void multi_15_0__31(AdressRecord r){
		try{
		multi_15_0__30(r);
		int columnTestId = 0;
		boolean test_r = false;
		// "NY" maps to action 31 and statements 173 to 175.
		try{test_r = this.engineData.preprocessing.getState().equals("NY");}
		catch(Exception e){
				if (aeh.hasSoftException(e)) {
				test_r = false;
			exceptionLogger(e);
				}
	}
		if(test_r){
		multi_15_0_ = true;
		{
			RuleInstanceImpl ri = null;
			RuleInstanceImpl riChooseRule = getRuleInstance( SEQEngineDefinition.rulesArray[1],r );
			this.currentRule = riChooseRule;
			if (riChooseRule != null){
				riChooseRule.setRuleAction((FastRuleAction)((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(31));
				AbstractEngineData wm = engineData;
								
				this.ruleExecutionStarted(this, riChooseRule);
				try{
					
					AdressRecord executor [] = new AdressRecord[1];
				this.ruleCounter ++;
				try{
					wm.pushExecutionObject(riChooseRule);
					this.notifyBeforeStatementExecution(173);
					executor[0] = this.engineData.fixStateName;
					this.notifyAfterStatementExecution(173);
		
					this.notifyBeforeStatementExecution(174);
					if (executor[0] == null){executor[0] = this.engineData.fixStateName=new AdressRecord(null, null, null, null, null, null, null, null);}
					this.notifyAfterStatementExecution(174);
		                
					this.notifyBeforeStatementExecution(175);
					executor[0].setState("New York");
					this.notifyAfterStatementExecution(175);
				}
				finally{wm.popExecutionObject();}
				}
				catch(Exception exc){this.handleExceptionRaisedInAction(exc,this.getLocation());}
				finally{ this.ruleExecutionEnded( this, riChooseRule);}
				
			}
		}
		}
		if(columnTestId != 0){
		multi_15_0_ = true;
		}
		}
		catch(Throwable undeclared$){throw rethrow$(undeclared$);}
	}
	
	/**
	 * This step calls __29, the lowest step in this chain that is shown here.
	 */
	public void multi_15_0__30(AdressRecord r){
		try{
		multi_15_0__29(r);
		int columnTestId = 0;
		boolean test_r = false;
		// "NM" maps to action 30 and statements 176 to 178.
		try{test_r = this.engineData.preprocessing.getState().equals("NM");}
		catch(Exception e){
				if (aeh.hasSoftException(e)) {
				test_r = false;
			exceptionLogger(e);
				}
	}
		if(test_r){
		multi_15_0_ = true;
		{
			RuleInstanceImpl ri = null;
			RuleInstanceImpl riChooseRule = getRuleInstance( SEQEngineDefinition.rulesArray[1],r );
			this.currentRule = riChooseRule;
			if (riChooseRule != null){
				riChooseRule.setRuleAction((FastRuleAction)((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(30));
				AbstractEngineData wm = engineData;
								
				this.ruleExecutionStarted(this, riChooseRule);
				try{
					
					AdressRecord executor [] = new AdressRecord[1];
				this.ruleCounter ++;
				try{
					wm.pushExecutionObject(riChooseRule);
					this.notifyBeforeStatementExecution(176);
					executor[0] = this.engineData.fixStateName;
					this.notifyAfterStatementExecution(176);
		
					this.notifyBeforeStatementExecution(177);
					if (executor[0] == null){executor[0] = this.engineData.fixStateName=new AdressRecord(null, null, null, null, null, null, null, null);}
					this.notifyAfterStatementExecution(177);
		                
					this.notifyBeforeStatementExecution(178);
					executor[0].setState("New Mexico");
					this.notifyAfterStatementExecution(178);
				}
				finally{wm.popExecutionObject();}
				}
				catch(Exception exc){this.handleExceptionRaisedInAction(exc,this.getLocation());}
				finally{ this.ruleExecutionEnded( this, riChooseRule);}
				
			}
		}
		}
		if(columnTestId != 0){
		multi_15_0_ = true;
		}
		}
		catch(Throwable undeclared$){throw rethrow$(undeclared$);}
	}
	
	/**
	 * This is the top of the __29 to __33 chain. Calling it runs the "NM", "NY", "NC" and "ND"
	 * checks in that order before its own.
	 */
	public void multi_15_0__33(AdressRecord r){
		try{
		multi_15_0__32(r);
		int columnTestId = 0;
		boolean test_r = false;
		// "ND" maps to action 33 and statements 179 to 181.
		try{test_r = this.engineData.preprocessing.getState().equals("ND");}
		catch(Exception e){
				if (aeh.hasSoftException(e)) {
				test_r = false;
			exceptionLogger(e);
				}
	}
		if(test_r){
		multi_15_0_ = true;
		{
			RuleInstanceImpl ri = null;
			RuleInstanceImpl riChooseRule = getRuleInstance( SEQEngineDefinition.rulesArray[1],r );
			this.currentRule = riChooseRule;
			if (riChooseRule != null){
				riChooseRule.setRuleAction((FastRuleAction)((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(33));
				AbstractEngineData wm = engineData;
								
				this.ruleExecutionStarted(this, riChooseRule);
				try{
					
					AdressRecord executor [] = new AdressRecord[1];
				this.ruleCounter ++;
				try{
					wm.pushExecutionObject(riChooseRule);
					this.notifyBeforeStatementExecution(179);
					executor[0] = this.engineData.fixStateName;
					this.notifyAfterStatementExecution(179);
		
					this.notifyBeforeStatementExecution(180);
					if (executor[0] == null){executor[0] = this.engineData.fixStateName=new AdressRecord(null, null, null, null, null, null, null, null);}
					this.notifyAfterStatementExecution(180);
		                
					this.notifyBeforeStatementExecution(181);
					executor[0].setState("North Dakota");
					this.notifyAfterStatementExecution(181);
				}
				finally{wm.popExecutionObject();}
				}
				catch(Exception exc){this.handleExceptionRaisedInAction(exc,this.getLocation());}
				finally{ this.ruleExecutionEnded( this, riChooseRule);}
				
			}
		}
		}
		if(columnTestId != 0){
		multi_15_0_ = true;
		}
		}
		catch(Throwable undeclared$){throw rethrow$(undeclared$);}
	}
	
	/**
	 * This step calls __31, so the "NM" and "NY" checks run before "NC".
	 */
	public void multi_15_0__32(AdressRecord r){
		try{
		multi_15_0__31(r);
		int columnTestId = 0;
		boolean test_r = false;
		// "NC" maps to action 32 and statements 182 to 184. The action index has to follow the
		// method suffix when steps are renumbered.
		try{test_r = this.engineData.preprocessing.getState().equals("NC");}
		catch(Exception e){
				if (aeh.hasSoftException(e)) {
				test_r = false;
			exceptionLogger(e);
				}
	}
		if(test_r){
		multi_15_0_ = true;
		{
			RuleInstanceImpl ri = null;
			RuleInstanceImpl riChooseRule = getRuleInstance( SEQEngineDefinition.rulesArray[1],r );
			this.currentRule = riChooseRule;
			if (riChooseRule != null){
				riChooseRule.setRuleAction((FastRuleAction)((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(32));
				AbstractEngineData wm = engineData;
								
				this.ruleExecutionStarted(this, riChooseRule);
				try{
					
					AdressRecord executor [] = new AdressRecord[1];
				this.ruleCounter ++;
				try{
					wm.pushExecutionObject(riChooseRule);
					this.notifyBeforeStatementExecution(182);
					executor[0] = this.engineData.fixStateName;
					this.notifyAfterStatementExecution(182);
		
					this.notifyBeforeStatementExecution(183);
					if (executor[0] == null){executor[0] = this.engineData.fixStateName=new AdressRecord(null, null, null, null, null, null, null, null);}
					this.notifyAfterStatementExecution(183);
		                
					this.notifyBeforeStatementExecution(184);
					executor[0].setState("North Carolina");
					this.notifyAfterStatementExecution(184);
				}
				finally{wm.popExecutionObject();}
				}
				catch(Exception exc){this.handleExceptionRaisedInAction(exc,this.getLocation());}
				finally{ this.ruleExecutionEnded( this, riChooseRule);}
				
			}
		}
		}
		if(columnTestId != 0){
		multi_15_0_ = true;
		}
		}
		catch(Throwable undeclared$){throw rethrow$(undeclared$);}
	}

}
