/*
 * Runs one evaluation of the Approval node. run creates a rule engine input, uses its EngineData,
 * sets the parameters, and installs a task controller. initialAction then sets up a fresh
 * aggregate and clears approval, the rules run, and finalAction copies out the first result. When
 * no rule adds a result, finalAction applies a default approval with approved true and a
 * congratulation message. Observer callbacks surround both the whole node and the default-value
 * step, and the end callbacks run in finally blocks.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Approval;

import com.ibm.ads.samples.banking.approval_with_ml.data.Approval;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaEngineExecutionControllerFactory;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.aggregate.First;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.Location;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance{
    
	private EngineData engineData;
	private AbstractDeciaEngine deciaEngine;
	private Node node;
	private RuleEngine ruleEngine;
	
	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
		// The casts require this package's EngineData and an AbstractDeciaEngine. Any other type
		// throws ClassCastException.
		this.engineData = (EngineData)engineData;
		this.deciaEngine = (AbstractDeciaEngine)deciaEngine;
		// The lookup name must match the name NodeImpl sets, "Approval".
		this.node = this.deciaEngine.getDefinition().getNode("Approval");
		this.ruleEngine = ((AbstractNode)this.node).getDefinition().createEngine(this.deciaEngine.getServices());
		
	}

	protected void finalAction() {
		// If a rule added an Approval to the aggregate, that result becomes the output.
		if (engineData.__deciaAggregateVar.hasResult()) {
			engineData.approval = engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
		} else {
			// No rule produced an approval: apply the default value
			((DeciaObserverManager)deciaEngine).defaultValueStarted(deciaEngine, node, engineData);
			try {
				Approval refVar0;
				Approval potentialVarToReplace = null;
				
			// If the aggregate gives no value, a new Approval(false, null) is created and added to
			// it. This way the lookups that follow find an entry.
			refVar0 = engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
			if (refVar0 == null) {
				Approval newEntry = new com.ibm.ads.samples.banking.approval_with_ml.data.Approval(false, null);
				refVar0 = newEntry;
				if (newEntry != null) {
					engineData.__deciaAggregateVar.add(newEntry);
				}
				
			}
			// Sets approved to true, replacing the false passed to the constructor.
			refVar0.setApproved(true);
			
				
			// The lookup repeats so that the message is set on whatever entry the aggregate now
			// holds.
			refVar0 = engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
			if (refVar0 == null) {
				Approval newEntry = new com.ibm.ads.samples.banking.approval_with_ml.data.Approval(false, null);
				refVar0 = newEntry;
				if (newEntry != null) {
					engineData.__deciaAggregateVar.add(newEntry);
				}
				
			}
			refVar0.setMessage("Congratulations! Your loan has been approved");
			
			
			// The default entry is copied into engineData.approval, just as a rule result would
			// be.
			engineData.approval = engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
			} catch (EngineException engineException) {
				((DeciaObserverManager)deciaEngine).exceptionRaisedInDefaultValue(deciaEngine, node, engineException, false);
				// EngineExceptions are rethrown unchanged after the observer is told. Any other
				// exception is wrapped with an empty location array. In both cases
				// defaultValueEnded still runs.
				throw engineException;
			} catch (Exception exception) {
				((DeciaObserverManager)deciaEngine).exceptionRaisedInDefaultValue(deciaEngine, node, exception, false);
				throw new EngineExecutionException(exception, new Location[0]);
			} finally {
				((DeciaObserverManager)deciaEngine).defaultValueEnded(deciaEngine, node, engineData);
			}
		}
	}
	
	protected void initialAction() {
        // A new aggregate for each run stops the previous run's result from carrying over. It must
        // exist before execute because finalAction reads it.
        engineData.__deciaAggregateVar = new First<Approval>();
		// Uses index 0 from indexOfName to clear approval before the rules run.
		engineData.put("approval", null);
	}
	
	@Override
	public Map<String, Object> run(Map<String, Object> inputParameters, RunContext context) throws EngineException {
		
		// engineData is replaced by the input's own data object. This makes initialAction and
		// finalAction act on the same object the rules see.
		RuleEngineInput ruleEngineInput = (RuleEngineInput)((Engine)this.ruleEngine).createInput(context);
		this.engineData = (EngineData)((EngineInput)ruleEngineInput).getData();
		((EngineInput)ruleEngineInput).setParameters(inputParameters);
		ruleEngineInput.setExecutionController(DeciaEngineExecutionControllerFactory.createDeciaTaskController(1));
		Map<String, Object> output = new HashMap<>();
		((DeciaObserverManager)this.deciaEngine).nodeStarted(this.deciaEngine, this.node, engineData);
		try {
			initialAction();
			EngineOutput result = this.ruleEngine.execute(ruleEngineInput);
			finalAction();
			// The single output entry is read back by name from the execution result's data.
			output.put("approval", result.getData().get("approval"));
		} finally {
			((DeciaObserverManager)this.deciaEngine).nodeEnded(this.deciaEngine, this.node, engineData);
		}
		// This is reached only when nothing threw. Otherwise the exception propagates and no map
		// is returned.
		return output;
	}
    @Override
	public Node getNode() {
		return node;
	}
	@Override
	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}

}
