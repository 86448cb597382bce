/*
 * Builds the node set for the loan risk score decision and creates DecisionEngine instances from
 * it. The constructor passes the services to the base class and then registers one node object per
 * step in nodesMap. Each key is the step name that DecisionEngine.runAllNodes and each node
 * instance use for lookup. The signature comes from the generated EngineDataClass, and service
 * handlers are set up at definition level, mirroring the engine-level setup in DecisionEngine.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score;

import com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Loan.NodeImpl;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.EngineServiceHandlerImpl;

import java.util.HashMap;

public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {

    @Override
    public EngineSignature getSignature() {
        return EngineDataClass.__signature;
    }

    public DecisionEngineDefinition(EngineService[] engineServices) {
        super(engineServices);
        // Fills nodesMap during construction, so every definition has its five nodes before any
        // engine is created from it.
        createNodes();
    }

    @Override
    public DecisionEngine createEngine(EngineService... engineServices) {
        return new DecisionEngine(this, engineServices);
    }

    @Override
    public DecisionEngine createEngine() {
        // With no services given, an empty array is passed rather than null.
        return createEngine(new EngineService[0]);
    }

    private void createNodes() {
        EngineService[] services = getAllServices();
        // nodesMap is an inherited field, and a HashMap keeps no order, so execution order is set
        // only by DecisionEngine.runAllNodes and not by the order in which nodes are added here.
        nodesMap = new HashMap<String, Node>();
        addNodes(services);
    }

    private void addNodes(EngineService[] services) {
        Node previousInMap = null;

        // NodeImpl here is the imported Loan node; the other steps name their generated packages
        // in full, where $0020 stands for the space in the step name, e.g. Input$0020mapping for
        // "Input mapping".
        NodeImpl Nodetmp0 = new NodeImpl(services );
        previousInMap = nodesMap.put("Loan", Nodetmp0);

        com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Input$0020mapping.NodeImpl Nodetmp1 = new com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Input$0020mapping.NodeImpl(services );
        previousInMap = nodesMap.put("Input mapping", Nodetmp1);

        com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Output$0020mapping.NodeImpl Nodetmp2 = new com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Output$0020mapping.NodeImpl(services);
        previousInMap = nodesMap.put("Output mapping", Nodetmp2);

        com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Borrower.NodeImpl Nodetmp3 = new com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Borrower.NodeImpl(services);
        previousInMap = nodesMap.put("Borrower", Nodetmp3);

        com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.ML$0020model$0020invocation.NodeImpl Nodetmp4 = new com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.ML$0020model$0020invocation.NodeImpl(services );
        previousInMap = nodesMap.put("ML model invocation", Nodetmp4);

    }

    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl serviceImpl) {
        // Follows the same wrapping rule as the engine version, but the services are initialised
        // against this definition through initServicesInDefinition.
        try {
            EngineServiceHandlerImpl.initServicesInDefinition(serviceImpl, this);
            return new EngineServiceHandlerImpl(serviceImpl);
        } catch (final EngineServiceRuntimeException e) {
            throw e;
        } catch (final Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }
}
