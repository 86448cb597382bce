/*
 * Runs the loan risk score decision by executing five named nodes in a fixed order against one
 * input. Each createInput variant wraps engine data in a DeciaInput, building a fresh
 * EngineDataClass unless the caller supplies one, and runNodes drives the node sequence. The node
 * names must match the keys registered by DecisionEngineDefinition, which is passed to the
 * constructor.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.EngineServiceHandlerImpl;

public class DecisionEngine extends AbstractDeciaEngine {

    protected EngineDataClass engineData;

    public DecisionEngine(DecisionEngineDefinition engineDefinition, EngineService... services) {
        super("LoanRiskScore-Loan-risk-score", engineDefinition, services);
    }

    @Override
    public AbstractDeciaEngineInput createInput() {
        // There is no run context here, so the new engine data gets a null RunContext; true marks
        // that the data was built by this call rather than supplied.
        return new DeciaInput(this, new EngineDataClass((RunContext) null, this), true);
    }

    @Override
    public DeciaInput createInput(EngineData engineData) {
        // Caller-supplied data is wrapped as is, so the flag is false.
        return new DeciaInput(this, engineData, false);
    }

    @Override
    public DeciaInput createInput(RunContext runContext) {
        return new DeciaInput(this, new EngineDataClass(runContext, this), true);
    }

    @Override
    public void runNodes(DeciaEngineInput input) {
        runAllNodes(input);
    }

    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl serviceImpl) {
        // Unexpected failures during service setup are wrapped in EngineServiceRuntimeException,
        // while that type itself is rethrown unchanged so it is not wrapped twice.
        try {
            EngineServiceHandlerImpl.initServicesInEngine(serviceImpl, this);
            return new EngineServiceHandlerImpl(serviceImpl);
        } catch (final EngineServiceRuntimeException e) {
            throw e;
        } catch (final Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }

    /**
     * Nodes run strictly in this order, and each name must equal a key that
     * DecisionEngineDefinition.addNodes puts in nodesMap.
     */
    private void runAllNodes(DeciaEngineInput input) {
        runNode("Loan", input);
        runNode("Borrower", input);
        runNode("Input mapping", input);
        runNode("ML model invocation", input);
        runNode("Output mapping", input);
    }
}
