package com.ibm.brl.generated.engine;

import com.ibm.rules.engine.rete.runtime.state.AbstractBodyExecEnv;
import com.ibm.rules.engine.ruledef.runtime.RuleInstance;
import com.ibm.rules.engine.ruledef.runtime.impl.RuleEngineObserverManager;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.EngineInternalErrorException;
import com.ibm.rules.generated.EngineDataClass;
import com.ibm.rules.generated.EngineServiceHandlerImpl;

/**
 * Rete action execution environment.
 */
public class BodyExecEnv extends AbstractBodyExecEnv {

	/** Engine data reference (typed as EngineDataClass). */
	EngineDataClass engineData;

	/** Rete engine reference (typed as ReteEngine). */
	ReteEngine reteEngine;

	/**
	 * Body execution env constructor.
	 * @param engine Rete engine.
	 */
	BodyExecEnv(ReteEngine engine) {
		// The 2 is passed to the base environment along with the engine's shared location pool;
		// the engine reference is kept separately so action bodies can call ReteEngine methods
		// without casting.
		super(engine, 2, engine.getLocationPool());
		reteEngine = engine;
	}

  	/**
  	 * Each action body follows the same order: mark its location index, write one field of the
  	 * engine data, clear the index, then tell the engine the data changed. Clearing before
  	 * updateData keeps later engine work from being attributed to this action's location.
  	 */
  	public void executetabla_taller_revisionBody10() throws EngineExecutionException {
		super.setLocationIndex(16);
    	// The location index is set only around the assignment, so an exception raised here is
    	// reported against location 16.
    	engineData.zona_revision = 2; 
    	super.unsetLocationIndex();
		// updateData(0) comes after the write so the network re-evaluates against the new
		// zona_revision; dropping it leaves matches based on the old value.
		reteEngine.updateData(0);
		// Generators are refreshed after the data update so they see the value just written.
		reteEngine.updateGenerators();
    }

  	public void executetabla_taller_revisionBody9() throws EngineExecutionException {
		super.setLocationIndex(17);
    	engineData.zona_revision = 0; 
    	super.unsetLocationIndex();
		reteEngine.updateData(0);
		reteEngine.updateGenerators();
    }

  	public void executetabla_taller_revisionBody8() throws EngineExecutionException {
		super.setLocationIndex(18);
    	engineData.zona_revision = 0; 
    	super.unsetLocationIndex();
		reteEngine.updateData(0);
		reteEngine.updateGenerators();
    }


	/**
	 * Execute the method of the body action which has the given index.
	 * @param methodIndex Index of the body action as an int.
	 * @throws EngineExecutionException Error during execution.
	 */
	protected void executeBodyMethodHook(int methodIndex) throws EngineExecutionException {
		// The index is the position the network assigned to each action body, not the number in
		// the method name's prefix. Cases 1 to 10 all set zona_revision to 0, 1 or 2, and 11 and
		// 12 set tipo_liquidación. Adding a body needs a matching case here.
		switch (methodIndex) {
			case 0:
				executeanalisis_tallerBody0();
				break;
			case 1:
				executetabla_taller_revisionBody1();
				break;
			case 2:
				executetabla_taller_revisionBody2();
				break;
			case 3:
				executetabla_taller_revisionBody3();
				break;
			case 4:
				executetabla_taller_revisionBody4();
				break;
			case 5:
				executetabla_taller_revisionBody5();
				break;
			case 6:
				executetabla_taller_revisionBody6();
				break;
			case 7:
				executetabla_taller_revisionBody7();
				break;
			case 8:
				executetabla_taller_revisionBody8();
				break;
			case 9:
				executetabla_taller_revisionBody9();
				break;
			case 10:
				executetabla_taller_revisionBody10();
				break;
			case 11:
				executetipo_siniestroBody11();
				break;
			case 12:
				executetipo_siniestroBody12();
				break;
			// An index with no case means the network and this class disagree, which is treated as
			// an internal engine error rather than a rule failure.
			default:
				throw new EngineInternalErrorException();
		}
	}


  	public void executeanalisis_tallerBody0() throws EngineExecutionException {
		// Location indexes are not in method order: this body uses 19 while bodies 1 to 7 use 22,
		// 21, 20, 28, 27, 26 and 25.
		super.setLocationIndex(19);
    	engineData.zona_revision = 1; 
    	super.unsetLocationIndex();
		reteEngine.updateData(0);
		reteEngine.updateGenerators();
    }

  	public void executetabla_taller_revisionBody1() throws EngineExecutionException {
		super.setLocationIndex(22);
    	engineData.zona_revision = 2; 
    	super.unsetLocationIndex();
		reteEngine.updateData(0);
		reteEngine.updateGenerators();
    }

  	public void executetabla_taller_revisionBody2() throws EngineExecutionException {
		super.setLocationIndex(21);
    	engineData.zona_revision = 2; 
    	super.unsetLocationIndex();
		reteEngine.updateData(0);
		reteEngine.updateGenerators();
    }

  	public void executetabla_taller_revisionBody3() throws EngineExecutionException {
		super.setLocationIndex(20);
    	engineData.zona_revision = 2; 
    	super.unsetLocationIndex();
		reteEngine.updateData(0);
		reteEngine.updateGenerators();
    }

  	public void executetabla_taller_revisionBody4() throws EngineExecutionException {
		super.setLocationIndex(28);
    	engineData.zona_revision = 2; 
    	super.unsetLocationIndex();
		reteEngine.updateData(0);
		reteEngine.updateGenerators();
    }

  	public void executetabla_taller_revisionBody5() throws EngineExecutionException {
		super.setLocationIndex(27);
    	engineData.zona_revision = 1; 
    	super.unsetLocationIndex();
		reteEngine.updateData(0);
		reteEngine.updateGenerators();
    }

  	public void executetabla_taller_revisionBody6() throws EngineExecutionException {
		super.setLocationIndex(26);
    	engineData.zona_revision = 1; 
    	super.unsetLocationIndex();
		reteEngine.updateData(0);
		reteEngine.updateGenerators();
    }

  	public void executetabla_taller_revisionBody7() throws EngineExecutionException {
		super.setLocationIndex(25);
    	engineData.zona_revision = 1; 
    	super.unsetLocationIndex();
		reteEngine.updateData(0);
		reteEngine.updateGenerators();
    }

  	public void executetipo_siniestroBody11() throws EngineExecutionException {
		super.setLocationIndex(23);
    	// This body and body 12 write the two opposite values of tipo_liquidación, so whichever
    	// fires last decides the field.
    	engineData.tipo_liquidación = false; 
    	super.unsetLocationIndex();
		reteEngine.updateData(0);
		reteEngine.updateGenerators();
    }

  	public void executetipo_siniestroBody12() throws EngineExecutionException {
		super.setLocationIndex(24);
    	engineData.tipo_liquidación = true; 
    	super.unsetLocationIndex();
		reteEngine.updateData(0);
		reteEngine.updateGenerators();
    }


	/**
	 * Create the service handler.
	 * @param engineServices Internal engine services.
	 */
	public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
		try {
			// Services are initialised statically before the handler is built, so the handler sees
			// them set up.
			EngineServiceHandlerImpl.initServices(engineServices);
			return new EngineServiceHandlerImpl(engineServices);
			// Service errors are forwarded without modification.
		} catch (EngineServiceRuntimeException e) {
			// Already-typed service errors pass through unchanged, so callers keep the original
			// message and cause.
			throw e;
			// Unexpected problems generate custom exception.
		} catch (Exception e) {
			// Any other failure is wrapped, so callers only have to handle
			// EngineServiceRuntimeException.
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


	/**
	 * Notify engine observers of exception raised by the Java code of the JRL rules
	 * @param exception Exception occurred during the evaluation of the action part.
	 * @param matchedRule Instance of the rule which action part was being evaluated.
	 * @param isInternal Is the exception raised being internal.
	 */
	protected void exceptionRaised(Exception exception, RuleInstance matchedRule, boolean isInternal) {
		((RuleEngineObserverManager) reteEngine).exceptionRaisedInAction(reteEngine, exception, matchedRule, isInternal);
	}


	/**
	 * Set the engine data.
	 * @param engineData The instance of the engine data class.
	 */
	public void setEngineData(EngineData engineData) {
		// The cast requires the EngineDataClass type; any other EngineData implementation fails
		// here with ClassCastException.
		this.engineData = (EngineDataClass) engineData;
	}
}
