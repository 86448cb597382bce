/*
 * Defines the discount engine. On construction it gathers its services, creates one node object
 * for each of the six rule steps, and stores each in the node map under the name DecisionEngine
 * runs it by. createEngine builds engines that all refer to this one definition, so the node map
 * is built once and reused. getSignature exposes the data class's signature, and
 * createServiceHandler sets up services at the definition level.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount;

import com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Items.NodeImpl;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.EngineServiceHandlerImpl;

import java.util.HashMap;

public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {
	public EngineSignature getSignature() {
		// Returns a static field of the data class, so every definition reports the same
		// signature.
		return EngineDataClass.__signature;
	}

	public DecisionEngineDefinition(EngineService[] services) {
		super(services);
		// Must follow super(services), because node creation reads the services the base class now
		// holds and replaces the base node map.
		this.createNodes();
	}

	public DecisionEngine createEngine(EngineService... services) {
		return new DecisionEngine(this, services);
	}

	public DecisionEngine createEngine() {
		// Builds an engine with no extra services beyond the definition's own.
		return this.createEngine(new EngineService[0]);
	}

	private void createNodes() {
		// getAllServices is reached through EngineServicesImpl, which this cast requires the
		// definition to be.
		EngineService[] services = ((EngineServicesImpl)this).getAllServices();
		// Starts from an empty map, so the node map holds only the six nodes put below.
		super.nodesMap = new HashMap();
		this.createNodes(services);
	}

	/**
	 * Insertion order here differs from the run order in DecisionEngine. A HashMap keeps no order,
	 * so only the keys matter, and each must be unique: a second put under the same name would
	 * replace the earlier node.
	 */
	private void createNodes(EngineService[] services) {
		Node processedNode = null;
		NodeImpl generatedNode_items = new NodeImpl(services);
		processedNode = (Node)super.nodesMap.put("Items", generatedNode_items);

		// Written with the full package name because the imported NodeImpl already means the Items
		// node class.
		com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Discount.NodeImpl generatedNode_discount = new com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Discount.NodeImpl(services);
		processedNode = (Node)super.nodesMap.put("Discount", generatedNode_discount);

		com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Customer.NodeImpl generatedNode_customer = new com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Customer.NodeImpl(services);
		processedNode = (Node)super.nodesMap.put("Customer", generatedNode_customer);

		com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Volume$0020discount.NodeImpl generatedNode_volume$0020discount = new com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Volume$0020discount.NodeImpl(services);
		processedNode = (Node)super.nodesMap.put("Volume discount", generatedNode_volume$0020discount);

		com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Status$0020discount.NodeImpl generatedNode_status$0020discount = new com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Status$0020discount.NodeImpl(services);
		processedNode = (Node)super.nodesMap.put("Status discount", generatedNode_status$0020discount);

		com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Total$0020price.NodeImpl generatedNode_total$0020price = new com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Total$0020price.NodeImpl(services);
		processedNode = (Node)super.nodesMap.put("Total price", generatedNode_total$0020price);
	}

	public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServicesImpl) {
		try {
			// Sets up services on the definition, where DecisionEngine calls initServicesInEngine
			// instead. Both wrap unexpected failures the same way.
			EngineServiceHandlerImpl.initServicesInDefinition(engineServicesImpl, this);
			return new EngineServiceHandlerImpl(engineServicesImpl);
		} catch (EngineServiceRuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}
}
