package com.ibm.brl.generated.engine;

import com.ibm.rules.engine.rete.runtime.state.AbstractConditionExecEnv;
import com.ibm.rules.engine.ruledef.runtime.impl.RuleEngineObserverManager;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineInternalErrorException;
import com.ibm.rules.generated.EngineDataClass;
import com.ibm.rules.generated.EngineServiceHandlerImpl;

import java.util.BitSet;

import unnamed.Auto;
import unnamed.Siniestro;
import unnamed.Taller;

/**
 * Rete condition execution environment.
 */
public class CondExecEnv extends AbstractConditionExecEnv {

	/** Engine data reference (typed as EngineDataClass). */
	EngineDataClass engineData;

	/** Rete engine reference (typed as ReteEngine). */
	ReteEngine reteEngine;

	/**
	 * Condition execution env constructor.
	 * @param engine Rete engine.
	 */
	CondExecEnv(ReteEngine engine) {
		// The two counts passed to the base environment are 2 and 5; the 5 matches the five cases
		// of evaluateBooleanMethodHook.
		super(engine, 2, 5, engine.getLocationPool());
		reteEngine = engine;
	}


	int evaluateIntMethod1() {
    boolean b0 = true;
    // The null check comes first so that getTipo() is reached only when a Siniestro is present. A
    // missing Siniestro yields -1 instead of an exception.
    if (b0) b0 = (engineData.Siniestro!= null);

    // The comparison is written as getTipo().equals(...), so a null tipo throws
    // NullPointerException.
    if (b0) b0 = (engineData.Siniestro.getTipo().equals("granizo"));
    if(b0) {
      // 0 selects the single matching branch and -1 means no branch; evaluateIntMethod2 and
      // evaluateIntMethod3 use the same convention for "choque" and "incendio".
      return 0;
    } else {
      return -1; 
    }}
	
	/**
	 * Evaluate a boolean hook method of the rete network.
	 * @param methodIndex Index of the method.
	 * @return Result of evaluation (true or false).
	 */
	protected boolean evaluateBooleanMethodHook(int methodIndex) {
		switch (methodIndex) {
			case 0:
				return evaluateSiniestroClassifier0();
			case 1:
				return test1();
			case 2:
				return evaluateTallerClassifier2();
			case 3:
				return test3();
			case 4:
				return evaluateAutoClassifier4();
			default:
				throw new EngineInternalErrorException();
		}
	}

	public boolean evaluateSiniestroClassifier0() {
		// The classifiers test only the type of the first tuple slot, so tupleRegister[0] must
		// already hold the candidate object.
		return tupleRegister[0] instanceof Siniestro;
	}

	public boolean test1() {
		// Location 15 is active only while the test runs, so a failure inside it is reported
		// against this condition.
		super.setLocationIndex(15);
    // The && short-circuits, so Siniestro is read only when nivel_seguridad is 0.
    boolean result = engineData.Taller.getNivel_seguridad()== 0
    && engineData.Siniestro.getTipo().equals("casual");
    
		super.unsetLocationIndex();
		return result;
	}

	public boolean evaluateTallerClassifier2() {
		return tupleRegister[0] instanceof Taller;
	}

	public boolean test3() {
		return true;
	}

	public boolean evaluateAutoClassifier4() {
		return tupleRegister[0] instanceof Auto;
	}


	int evaluateIntMethod2() {
    boolean b0 = true;
    if (b0) b0 = (engineData.Siniestro!= null);

    if (b0) b0 = (engineData.Siniestro.getTipo().equals("choque"));
    if(b0) {
      return 0;
    } else {
      return -1; 
    }}
	boolean evaluateObjectMethod2_0() {
		// The BitSet in objectsRegister[0] is supplied by the caller and written in place; bits
		// already set are not cleared here.
		BitSet temp = (BitSet) objectsRegister[0];
		boolean result = false;
  boolean b0 = true;
    // The three checks are independent, not else-if, but at most one matches because each tests a
    // different nivel_seguridad value. For example, a level of 1 sets only bit 1.
    if (b0) b0 = (engineData.Taller!= null);

    if (b0) b0 = (engineData.Taller.getNivel_seguridad()== 0);
    if (b0) {
      temp.set(0);// stores the result in bitset temp
      result = true;// stores result of dispatch in ’result’ variable
  }	b0 = true;
    if (b0) b0 = (engineData.Taller!= null);

    if (b0) b0 = (engineData.Taller.getNivel_seguridad()== 1);
    if (b0) {
      temp.set(1);// stores the result in bitset temp
      result = true;// stores result of dispatch in ’result’ variable
  }	b0 = true;
    if (b0) b0 = (engineData.Taller!= null);

    if (b0) b0 = (engineData.Taller.getNivel_seguridad()== 2);
    if (b0) {
      temp.set(2);// stores the result in bitset temp
      result = true;// stores result of dispatch in ’result’ variable
  }
		return result;
	}


	int evaluateIntMethod3() {
    boolean b0 = true;
    if (b0) b0 = (engineData.Siniestro!= null);

    if (b0) b0 = (engineData.Siniestro.getTipo().equals("incendio"));
    if(b0) {
      return 0;
    } else {
      return -1; 
    }}

	public int evaluateInt0() {
		return 0;
	}

	
	int evaluateIntMethod4() {
		
    boolean b0 = true;
    
    
    // Unlike the other int methods, this one has no null check, and it returns 1 rather than -1
    // when there is no match.
    if (b0) b0 = (engineData.Auto.getMatricula().equals("XYZ0000")); 
    
    if (b0) b0 = (engineData.Siniestro.getTipo().equals("granizo")); 
     
    if(b0) {
    	
      return 0; 
    } else {
      return 1; 
    }
		
		
	}
	

	/**
	 * Create the service handler.
	 * @param engineServices Internal engine services.
	 */
	public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
		try {
			EngineServiceHandlerImpl.initServices(engineServices);
			return new EngineServiceHandlerImpl(engineServices);
			// Service errors are forwarded without modification.
		} catch (EngineServiceRuntimeException e) {
			throw e;
			// Unexpected problems generate custom exception.
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}


	/**
	 * Return the engine data.
	 * @return engineData The instance of the engine data class.
	 */
	@Override
	public EngineDataClass getEngineData() {
		return engineData;
	}


	BitSet evaluateObjectMethod2() {
		boolean result = false;
		// The dispatch outcome is read here only to decide whether the fallback bit is needed.
		if (evaluateObjectMethod2_0())
			result = true;
		BitSet temp2 = (BitSet) objectsRegister[0];
		// Bit 3 is the default branch. It is set only when no level bit from 0 to 2 was set, so a
		// level of 5 ends with just bit 3 set.
		if (result == false)
			temp2.set(3);// stores the result in bitset temp2
		// The result goes to the caller through the shared BitSet in objectsRegister[0], not
		// through the return value.
		return (BitSet) null;
	
}	



	/**
	 * Notify engine observers of exception raised by the Java code of the JRL rules
	 * @param exception Exception occurred during the evaluation of the condition part.
	 * @param isInternal Is the exception raised being internal.
	 */
	protected void exceptionRaised(Exception exception, boolean isInternal) {
		((RuleEngineObserverManager) reteEngine).exceptionRaisedInCondition(reteEngine, exception, isInternal);
	}


	/**
	 * Evaluate an object hook method of the rete network.
	 * @param methodIndex Index of the method.
	 * @return Result of evaluation.
	 */
	protected Object evaluateObjectMethodHook(int methodIndex) {
		switch (methodIndex) {
			case 0:
				return evaluateObject0();
			case 1:
				return evaluateObject1();
			case 2:
				return evaluateObjectMethod2();
			case 3:
				return evaluateObject3();
			default:
				throw new EngineInternalErrorException();
		}
	}

	// Returns the Siniestro instance of the engine data
	public Object evaluateObject0()
	{
		return this.engineData.Siniestro;
	}

	// Returns the Taller instance of the engine data
	public Object evaluateObject1()
	{
		return this.engineData.Taller;
	}

	// Returns the Auto instance of the engine data
	public Object evaluateObject3()
	{
		return this.engineData.Auto;
	}

	/**
	 * Set the engine data and the rule variable evaluator built on it.
	 * @param engineData The instance of the engine data class.
	 */
	public void setEngineData(EngineData engineData) {
		this.engineData = (EngineDataClass) engineData;
		// The evaluator is rebuilt every time the data changes, so rule variables read the current
		// engine data. This relies on serviceHandler already being set.
		setRuleVariableEvaluator(new ReteDefinitionVariableEvaluator(serviceHandler, this.engineData));
	}

	/**
	 * Evaluate an int hook method of the rete network.
	 * @param methodIndex Index of the method.
	 * @return Result of evaluation.
	 */
	protected int evaluateIntMethodHook(int methodIndex) {
		switch (methodIndex) {
			case 0:
				return evaluateInt0();
			case 1:
				return evaluateIntMethod1();
			case 2:
				return evaluateIntMethod2();
			case 3:
				return evaluateIntMethod3();
			case 4:
				// Index 0 maps to a constant 0, which always selects the first branch.
				return evaluateIntMethod4();
			default:
				throw new EngineInternalErrorException();
		}
	}
}
