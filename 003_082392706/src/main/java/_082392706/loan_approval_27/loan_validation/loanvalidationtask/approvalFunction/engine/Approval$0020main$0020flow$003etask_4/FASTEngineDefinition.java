/*
 * Defines the rule engine for ruleflow step task_4, made of four Preparation rules and the actions
 * attached to them. createRules builds the rule array once per class load: it first creates each
 * rule with its properties, then attaches its actions. Each constructed definition indexes those
 * shared rules by name, wraps them in a rule group factory and a list, and finally sets up its
 * service handler. createEngine then produces a FASTEngine bound to this definition.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_4;

import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleImpl;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleGroupFactory;
import com.ibm.rules.engine.ruledef.runtime.impl.AbstractEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.impl.DefaultRuleGroupFactory;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.approval$0020function.EngineDataClass;
import com.ibm.rules.generated.approval$0020function.EngineServiceHandlerImpl;
import com.ibm.rules.generated.approval$0020function.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unused"})
public class FASTEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {

    private RuleGroupFactory _ruleGroupFactory;
    public Map<String,Rule> rules = new HashMap<String,Rule>();


    // Static, so the array is built once when the class loads and every definition instance shares
    // the same rule objects.
    public static final RuleImpl<RuleProperties>[] rulesArray = createRules();

    private List<Rule> rulesList;
	static RuleImpl<RuleProperties>[] createRules(){
		@SuppressWarnings("unchecked")
	    RuleImpl<RuleProperties>[] __rules = new RuleImpl[4]; 
        createRules_0(__rules);
    
        

        // Actions are attached only after createRules_0, because each FastRuleAction is built from
        // a rule entry that must already be in the array.
        createRuleActions0(__rules);
    
    
        return __rules;
	}

    // getRuleGroupFactory
    public RuleGroupFactory getRuleGroupFactory() {
        return _ruleGroupFactory;
    }

    
 // getRules
    public List<Rule> getRules() {
        return rulesList;
    }

    // getSignature
   
    public EngineSignature getSignature() {
        return EngineDataClass.__signature;
    }


    // constructor

    @SuppressWarnings("unchecked")
	public FASTEngineDefinition(EngineService[] services){
        super(true, services);
        
           
	         	  // Puts each rule in the map under its getName value; HashMap.put keeps only the
	         	  // last rule when two rules share a name.
	         	  for (int __i=0; __i < rulesArray.length; ++__i){ 
	         	  
	        	   Rule __rule = null; 
	         	   Rule rule = rulesArray[__i] ;
	           	   if(rule == null || rule instanceof Rule){
	          		   Rule<RuleProperties> rule2 = (Rule<RuleProperties>)rule;
					   Rule previousValue = rules.put(rule2.getName(),rule2);
	         	   }
	        	   	         	   
	         }
         
         // The factory and the list both cover the same static array, and Arrays.asList gives a
         // fixed-size view backed by it rather than a copy.
         _ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray,this.getClass());
         rulesList = Arrays.asList(rulesArray);
    
        // Runs last, after the map, factory and list are set, because the definition itself is
        // handed to the service setup; serviceHandler is final, so this is its only assignment.
        serviceHandler = this.createServiceHandler(this);
    }



    // Numbers the actions across all rules: rule 0 gets 0, rule 1 gets 1, rule 2 gets 2 to 25 and
    // rule 3 gets 26 to 33, so the numbers run from 0 to 33 with no gaps.
    private static void createRuleActions0(Rule<RuleProperties>[] __rules){
        
        // ia: Preparation (Rules)
        new FastRuleAction(__rules[0],"",0);
        
        // ia: Preparation (Rules)
        new FastRuleAction(__rules[1],"",1);
        
        // The rate table has 24 rows, with action numbers starting at 2.
        for (int i = 0; i<24; ++i){
        // ba: Preparation (decision table)
        new FastRuleAction(__rules[2],String.valueOf(i+1),2+i);
 
        }
        
        // Eight actions labelled "1" to "8". The first number, 26, is 2 plus the 24 actions of the
        // loop above, so for i = 7 the action gets number 33.
        for (int i = 0; i<8; ++i){
        // ba: Preparation (decision table)
        new FastRuleAction(__rules[3],String.valueOf(i+1),26+i);
 
        }
    }

    // createEngine
    
    
        
    public RuleEngine createEngine(EngineService[] services) {
        return new FASTEngine( this, services);
    }
    
	public RuleEngine createEngine() {
		// Form without services that passes an empty array rather than null.
		return createEngine(new EngineService[0]);	
	}
    
    

    // getRule
    public Rule getRule(String ruleLabel) {
        // Returns null for a label that no rule was put under.
        return rules.get(ruleLabel);
    }

	
    // rules of the Preparation package
    private static void createRules_0(RuleImpl<RuleProperties>[] __rules){
        
    	RuleProperties ruleProperties0 = new RuleProperties();
    	
	    
	    
	   ruleProperties0.ilog$002erules$002ebusiness_name="initial score";
	   
	  	  	   
	   // This field is empty for the two plain rules and set for rate and salary2score, the same
	   // two rules that get numbered row actions in createRuleActions0.
	   ruleProperties0.ilog$002erules$002edt="";
	   
	  	  	   
	   ruleProperties0.ilog$002erules$002epackage_name="Preparation";
	   
	  	  
	  	  	   
	   ruleProperties0.packageExecutionName="Preparation";
	   
	    
	  	  	   
	   ruleProperties0.ruleExecutionName="Preparation.initial_score";
	   
	  	  
	   
	   ruleProperties0.ruleExecutionShortName="initial_score";
	   
	  	    	    
	   ruleProperties0.status="new";
	   
	  	  	   
		 
		    // The last constructor argument equals the rule's slot in the array: 0 here, and 1 to
		    // 3 for the rules below.
		    __rules[0] = new RuleImpl<RuleProperties>("Preparation.initial score",ruleProperties0,"",0,0);
		      
        
    	RuleProperties ruleProperties1 = new RuleProperties();
    	
	    
	    
	   ruleProperties1.ilog$002erules$002ebusiness_name="neverBankruptcy";
	   
	  	  	   
	   ruleProperties1.ilog$002erules$002edt="";
	   
	  	  	   
	   ruleProperties1.ilog$002erules$002epackage_name="Preparation";
	   
	  	  
	  	  	   
	   ruleProperties1.packageExecutionName="Preparation";
	   
	    
	  	  	   
	   ruleProperties1.ruleExecutionName="Preparation.neverBankruptcy";
	   
	  	  
	   
	   ruleProperties1.ruleExecutionShortName="neverBankruptcy";
	   
	  	    	    
	   ruleProperties1.status="new";
	   
	  	  	   
		 
		    __rules[1] = new RuleImpl<RuleProperties>("Preparation.neverBankruptcy",ruleProperties1,"",0,1);
		      
        
    	RuleProperties ruleProperties2 = new RuleProperties();
    	
	    
	    
	   ruleProperties2.ilog$002erules$002ebusiness_name="rate";
	   
	  	  	   
	   ruleProperties2.ilog$002erules$002edt="Preparation.rate";
	   
	  	  	   
	   ruleProperties2.ilog$002erules$002epackage_name="Preparation";
	   
	  	  
	  	  	   
	   ruleProperties2.packageExecutionName="Preparation";
	   
	    
	  	  	   
	   ruleProperties2.ruleExecutionName="Preparation.rate";
	   
	  	  
	   
	   ruleProperties2.ruleExecutionShortName="rate";
	   
	  	    	    
	   ruleProperties2.status="new";
	   
	  	  	   
		 
		    __rules[2] = new RuleImpl<RuleProperties>("Preparation.rate",ruleProperties2,"",0,2);
		      
        
    	RuleProperties ruleProperties3 = new RuleProperties();
    	
	    
	    
	   ruleProperties3.ilog$002erules$002ebusiness_name="salary2score";
	   
	  	  	   
	   ruleProperties3.ilog$002erules$002edt="Preparation.salary2score";
	   
	  	  	   
	   ruleProperties3.ilog$002erules$002epackage_name="Preparation";
	   
	  	  
	  	  	   
	   ruleProperties3.packageExecutionName="Preparation";
	   
	    
	  	  	   
	   ruleProperties3.ruleExecutionName="Preparation.salary2score";
	   
	  	  
	   
	   ruleProperties3.ruleExecutionShortName="salary2score";
	   
	  	    	    
	   ruleProperties3.status="new";
	   
	  	  	   
		 
		    __rules[3] = new RuleImpl<RuleProperties>("Preparation.salary2score",ruleProperties3,"",0,3);
		      
        
    }

	// EngineServiceRuntimeException passes through unchanged, and any other exception is wrapped
	// in one, so service setup fails the constructor only with that unchecked type.
	public EngineServiceHandler createServiceHandler(final EngineServicesImpl services){
		try {
			EngineServiceHandlerImpl.initServicesInDefinition(services,this);
			return new EngineServiceHandlerImpl(services);
		} catch (EngineServiceRuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: " ,e);
		}
	}


    // engine services handler

    public final EngineServiceHandler serviceHandler;

 
}
