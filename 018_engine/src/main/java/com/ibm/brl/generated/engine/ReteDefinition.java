/*
 * Builds the Rete engine definition for three rules: it creates the rule objects and their
 * thirteen actions, assembles a fifty-slot node network, and supplies engines and a service
 * handler. createNetwork drives the build in a fixed order. It calls createRules, then
 * createRuleActions over those rules, then createNetworkNodes_0 to construct every node, then
 * setNetworkSubNodes_0 to link children. Finally it wraps the result in an IlrStandardNetwork over
 * working-memory node 0, the rule nodes and agenda node 49. Node chains run from generator nodes
 * through alpha, join, match, case and branch nodes down to rule action nodes, and each rule
 * action node is given the one agenda node. The builders are static and allocate fresh rule,
 * action and node objects on every call.
 */
package com.ibm.brl.generated.engine;

import com.ibm.rules.engine.rete.runtime.AbstractReteEngineDefinition;
import com.ibm.rules.engine.rete.runtime.network.ActivableRuleNode;
import com.ibm.rules.engine.rete.runtime.network.IlrNode;
import com.ibm.rules.engine.rete.runtime.network.IlrObjectMemNode;
import com.ibm.rules.engine.rete.runtime.network.IlrObjectProcessorNode;
import com.ibm.rules.engine.rete.runtime.network.IlrTupleMemNode;
import com.ibm.rules.engine.rete.runtime.network.IlrTupleProcessorNode;
import com.ibm.rules.engine.rete.runtime.network.impl.IlrDynamicAgendaNode;
import com.ibm.rules.engine.rete.runtime.network.impl.IlrDynamicRuleActionNode;
import com.ibm.rules.engine.rete.runtime.network.impl.IlrEvaluateAlphaNode;
import com.ibm.rules.engine.rete.runtime.network.impl.IlrGeneratorSingleDiscNode;
import com.ibm.rules.engine.rete.runtime.network.impl.IlrStandardAlphaNode;
import com.ibm.rules.engine.rete.runtime.network.impl.IlrStandardJoinNode;
import com.ibm.rules.engine.rete.runtime.network.impl.IlrStandardNetwork;
import com.ibm.rules.engine.rete.runtime.network.impl.IlrStandardTupleCaseNode;
import com.ibm.rules.engine.rete.runtime.network.impl.IlrStandardTupleMatchNode;
import com.ibm.rules.engine.rete.runtime.network.impl.IlrStandardTupleSingleBranchNode;
import com.ibm.rules.engine.rete.runtime.network.impl.IlrStandardWorkingMemoryNode;
import com.ibm.rules.engine.rete.runtime.state.IlrStandardTupleModel;
import com.ibm.rules.engine.rete.runtime.util.IlrEngineDataUpdate;
import com.ibm.rules.engine.rete.runtime.util.IlrMaskFactory;
import com.ibm.rules.engine.rete.runtime.util.IlrWmUpdateMask;
import com.ibm.rules.engine.rete.runtime.util.RuleActionImpl;
import com.ibm.rules.engine.rete.runtime.util.RuleImpl;
import com.ibm.rules.engine.rete.runtime.util.SubRuleActionImpl;
import com.ibm.rules.engine.ruledef.runtime.EqualityUsageService;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.EngineDataClass;
import com.ibm.rules.generated.EngineServiceHandlerImpl;
import com.ibm.rules.generated.RuleProperties;

import java.util.BitSet;

/**
 * The class keeps no fields of its own; the network it describes is rebuilt from scratch by
 * createNetwork, and engines are created over this definition by the two createEngine overloads.
 */
public class ReteDefinition extends AbstractReteEngineDefinition 
{
  // Constructor
  public ReteDefinition(com.ibm.rules.engine.service.EngineService[] services)
  {
    super(true, services);
  }

  public EngineSignature getSignature() {
    // The signature comes from a static field, so every instance of this definition reports the
    // same object.
    return EngineDataClass.__signature;
  }

  /**
   * Returns thirteen actions. Each action's array index matches the index of the rule node built
   * over it in createNetworkNodes_0, where ruleNodes is also sized thirteen. Expects the
   * three-entry array from createRules; a shorter array fails with ArrayIndexOutOfBoundsException
   * when rules[1] or rules[2] is read.
   */
  static RuleActionImpl[] createRuleActions(RuleImpl[] rules){
	    RuleActionImpl[] ruleActions = new RuleActionImpl[13];
	    createRuleActions_0(rules, ruleActions);
	    return ruleActions;
	  }

	  private static void createRuleActions_0(RuleImpl[] rules,RuleActionImpl[] ruleActions){
	  	IlrStandardTupleModel tupleModel;
	  	IlrStandardTupleModel singleTupleModel;
	    // This two-slot tuple model instance is shared by actions 0, 11 and 12, which belong to
	    // rules[0] and rules[2]; the single-slot model below is shared by the ten actions of
	    // rules[1].
	    tupleModel = new IlrStandardTupleModel(2, 0);
	    ruleActions[0] = new SubRuleActionImpl("", rules[0], 0, 0, tupleModel);
	    singleTupleModel = new IlrStandardTupleModel(1, 0);
	    // Actions 1 to 10 all belong to rules[1]; each gets its own name "1" to "10" and a fourth
	    // argument equal to that number, while the actions of the other two rules get an empty
	    // name and 0. The third argument always equals the array slot.
	    ruleActions[1] = new SubRuleActionImpl("1", rules[1], 1, 1, singleTupleModel);
	    ruleActions[2] = new SubRuleActionImpl("2", rules[1], 2, 2, singleTupleModel);
	    ruleActions[3] = new SubRuleActionImpl("3", rules[1], 3, 3, singleTupleModel);
	    ruleActions[4] = new SubRuleActionImpl("4", rules[1], 4, 4, singleTupleModel);
	    ruleActions[5] = new SubRuleActionImpl("5", rules[1], 5, 5, singleTupleModel);
	    ruleActions[6] = new SubRuleActionImpl("6", rules[1], 6, 6, singleTupleModel);
	    ruleActions[7] = new SubRuleActionImpl("7", rules[1], 7, 7, singleTupleModel);
	    ruleActions[8] = new SubRuleActionImpl("8", rules[1], 8, 8, singleTupleModel);
	    ruleActions[9] = new SubRuleActionImpl("9", rules[1], 9, 9, singleTupleModel);
	    ruleActions[10] = new SubRuleActionImpl("10", rules[1], 10, 10, singleTupleModel);
	    // rules[2] owns two actions, 11 and 12, which the network reaches through case nodes 45
	    // and 47 under branch node 44.
	    ruleActions[11] = new SubRuleActionImpl("", rules[2], 11, 0, tupleModel);
	    ruleActions[12] = new SubRuleActionImpl("", rules[2], 12, 0, tupleModel);
	  }
  
  @Override
  public ReteEngine createEngine(com.ibm.rules.engine.service.EngineService[] services){
    // Each call builds a new engine bound to this definition and the given services.
    return new ReteEngine(this, services);
  }

  @Override
  public ReteEngine createEngine(){
		// A zero-length array is passed rather than null, so this overload is the other one called
		// with no services.
		return createEngine(new com.ibm.rules.engine.service.EngineService[0]);
  }

  /**
   * The order of the three rules matters: createRuleActions reads rules[0], rules[1] and rules[2]
   * by position, and the fifth RuleImpl argument of each rule equals its slot.
   */
  static RuleImpl[] createRules(){
	    RuleImpl[] rules = new RuleImpl[3];
	    createRules_0(rules);
	    return rules;
	  }

  private static void createRules_0(RuleImpl[] rules){
	  RuleProperties properties;
	  // A new RuleProperties is made for each of the three rules instead of reusing one instance.
	  // Execution names replace each underscore of the business name with "$_$", so
	  // "analisis_taller" becomes "analisis$_$taller".
	  properties = new RuleProperties();
	  properties.ilog$002erules$002ebusiness_name = "analisis_taller";
	  properties.ilog$002erules$002edt = "";
	  properties.ilog$002erules$002epackage_name = "";
	  properties.packageExecutionName = "";
	  properties.ruleExecutionName = "analisis$_$taller";
	  properties.ruleExecutionShortName = "analisis$_$taller";
	  properties.status = "new";
	  rules[0] = new RuleImpl("analisis_taller", properties, "", 2, 0, Rule.Kind.RULE);
	  properties = new RuleProperties();
	  properties.ilog$002erules$002ebusiness_name = "tabla_taller_revision";
	  // Only this rule sets the dt property, to its own name; the other two leave it empty.
	  properties.ilog$002erules$002edt = "tabla_taller_revision";
	  properties.ilog$002erules$002epackage_name = "";
	  properties.packageExecutionName = "";
	  properties.ruleExecutionName = "tabla$_$taller$_$revision";
	  properties.ruleExecutionShortName = "tabla$_$taller$_$revision";
	  properties.status = "new";
	  // This rule is the one behind actions 1 to 10 and their ten rule action nodes.
	  rules[1] = new RuleImpl("tabla_taller_revision", properties, "", 0, 1, Rule.Kind.RULE);
	  properties = new RuleProperties();
	  properties.ilog$002erules$002ebusiness_name = "tipo_siniestro";
	  properties.ilog$002erules$002edt = "";
	  properties.ilog$002erules$002epackage_name = "";
	  properties.packageExecutionName = "";
	  properties.ruleExecutionName = "tipo$_$siniestro";
	  properties.ruleExecutionShortName = "tipo$_$siniestro";
	  properties.status = "new";
	  rules[2] = new RuleImpl("tipo_siniestro", properties, "", 1, 2, Rule.Kind.RULE);
	  }
  
  private static IlrEngineDataUpdate[] createEngineDataUpdates(){
	    // A new one-element array holding a default IlrEngineDataUpdate is made on each call and
	    // handed to the network constructor.
	    IlrEngineDataUpdate[] engineDataUpdates = new IlrEngineDataUpdate[1];
	    engineDataUpdates[0] = new IlrEngineDataUpdate();
	    return engineDataUpdates;
	  }
	
  /**
   * Builds the network in two passes over one node array: the first constructs every node, the
   * second links children and agendas. Linking cannot happen during construction because many
   * parents point at nodes with higher indices, and every rule action node points at agenda node
   * 49, which is built last.
   */
  protected IlrStandardNetwork createNetwork(){
	  RuleImpl[] rules = createRules();
	  RuleActionImpl[] actions = createRuleActions(rules);
	  // Thirteen rule node slots, one per action from createRuleActions; the two sizes must stay
	  // equal.
	  ActivableRuleNode[] ruleNodes = new ActivableRuleNode[13];
	  // Fifty slots hold node indices 0 to 49; adding a node means growing this array and moving
	  // the agenda index used in the cast below.
	  IlrNode[] nodes = new IlrNode[50];
	  // The equality usage service comes from the base class and is passed into the working-memory
	  // node and every generator node.
	  createNetworkNodes_0(rules, actions, ruleNodes, nodes, getEqualityUsageService());
	  setNetworkSubNodes_0(nodes);
	  // Slots 0 and 49 are cast to concrete types, so a different node type in either slot fails
	  // here with ClassCastException.
	  return new IlrStandardNetwork((IlrStandardWorkingMemoryNode)nodes[0],
	    ruleNodes, 
	    (IlrDynamicAgendaNode)nodes[49], rules, 
	    createEngineDataUpdates(), 	    
	    getClass());
	  }
  
  /**
   * Constructs nodes in index order, and each node's first constructor argument equals its slot in
   * nodes. Parent references are carried forward in the locals parentMemNode, parentTupleMemNode
   * and processorNode, which hold the most recently built parent. Statements therefore cannot be
   * reordered without changing which node a constructor receives. Sibling nodes whose parent is no
   * longer in a local take it straight from nodes instead. The agenda node comes last because it
   * is built from the full ruleNodes array.
   */
  private static void createNetworkNodes_0(RuleImpl[] rules, RuleActionImpl[] actions, ActivableRuleNode[] ruleNodes,IlrNode[] nodes,EqualityUsageService equalityUsageService)
  {
    // Working-memory node 0 is given an empty sub-node list in setNetworkSubNodes_0; the generator
    // nodes are passed a reference to it.
    nodes[0] = new IlrStandardWorkingMemoryNode(0, equalityUsageService);
    IlrObjectMemNode parentMemNode;
    // Holds the latest case or branch node so the next one down the chain can take it as parent;
    // reassigned after each such node.
    IlrTupleProcessorNode processorNode;
    IlrTupleMemNode parentTupleMemNode; 
    // tupleModel, once set to a one-slot model, is shared by alpha nodes 2 and 41 and evaluate
    // node 6; joinTupleModel, a two-slot model, is shared by join nodes 4 and 43.
    IlrStandardTupleModel tupleModel, joinTupleModel;
    // Each node that takes a mask gets a freshly made one holding a single empty BitSet, so no two
    // nodes share a mask.
    IlrWmUpdateMask updateMask;
    // several nodes share the same arc sets
    BitSet arcSet, matchArcSet, emptyArcSet, branchArcSet;
    // Set to false before most nodes and never set to anything else, so every node receives false;
    // action nodes that skip the reset still see false from the step before.
    boolean hasExitRule;
    
    //createNetworkNodes_0 : node 1
    hasExitRule = false;
    // arcSet is reassigned three times, for nodes 1, 42 and 44; each assignment makes a new
    // BitSet, and nodes built earlier keep the set they were given.
    arcSet = IlrMaskFactory.createBitSet(6);
    // Generator node 1 is tied to working-memory node 0; alpha node 2 becomes its only child
    // during linking.
    nodes[1] = new IlrGeneratorSingleDiscNode(1, 0, 1, 0, 
    	arcSet, hasExitRule, equalityUsageService, (IlrStandardWorkingMemoryNode)nodes[0]);
    parentMemNode = (IlrObjectMemNode)nodes[1];
    
    //createNetworkNodes_0 : node 2
    hasExitRule = false;
    tupleModel = new IlrStandardTupleModel(1, 0);
    nodes[2] = new IlrStandardAlphaNode(2, tupleModel, 
    	hasExitRule, parentMemNode);

    //createNetworkNodes_0 : node 3
    hasExitRule = false;
    // One BitSet instance shared by generator node 3 and match node 7.
    matchArcSet = IlrMaskFactory.createBitSet(4);
    // Generator node 3 feeds join node 4 as its second input.
    nodes[3] = new IlrGeneratorSingleDiscNode(3, 2, 3, 1, 
    	matchArcSet, hasExitRule, equalityUsageService, (IlrStandardWorkingMemoryNode)nodes[0]);

    //createNetworkNodes_0 : node 4
    hasExitRule = false;
    updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
    joinTupleModel = new IlrStandardTupleModel(2, 0);
    // A single empty BitSet shared by reference by join nodes 4 and 43, evaluate node 6 and all
    // thirteen rule action nodes; a change to it would be seen by all of them.
    emptyArcSet = new BitSet();
    // Join node 4 takes alpha node 2 and generator node 3 as its two inputs. During linking both
    // list node 4 as their child, and node 4's only child is action node 5.
    nodes[4] = new IlrStandardJoinNode(4, 3, 
    	joinTupleModel, updateMask, emptyArcSet, 
    	(IlrStandardAlphaNode)nodes[2], 
    	(IlrObjectMemNode)nodes[3]);
    // parentTupleMemNode now points at join node 4, which action node 5 takes as its parent.
    parentTupleMemNode = (IlrTupleMemNode)nodes[4];
    
    //createNetworkNodes_0 : node 5
    updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
    hasExitRule = false;
    // The first rule action node, built on actions[0] of rules[0], ends the chain that starts at
    // generators 1 and 3.
    nodes[5] = new IlrDynamicRuleActionNode(5, 0, actions[0], 
    	updateMask, emptyArcSet, hasExitRule, 
    	parentTupleMemNode);
    ruleNodes[0] = (IlrDynamicRuleActionNode)nodes[5];
  
  	//createNetworkNodes_0 : node 6
  	hasExitRule = false;
  	// Evaluate alpha node 6 heads the chain for rules[1] and reuses the one-slot tuple model of
  	// alpha node 2; its only child is match node 7.
  	nodes[6] = new IlrEvaluateAlphaNode(6, 3, tupleModel, emptyArcSet);
  	parentTupleMemNode = (IlrTupleMemNode)nodes[6];
  	
  	//createNetworkNodes_0 : node 7
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	// Match node 7 fans out to four case nodes, 8, 18, 28 and 38, each starting one group of
  	// rules[1] actions.
  	nodes[7] = new IlrStandardTupleMatchNode(7, 2, updateMask, 
  		matchArcSet, parentTupleMemNode);
  	
  	//createNetworkNodes_0 : node 8
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	// A case node's second argument equals its position in its parent's child list set during
  	// linking. Nodes 8, 18, 28 and 38 take 0 to 3 under node 7, and each case node that is the
  	// sole child of a branch node takes 0.
  	nodes[8] = new IlrStandardTupleCaseNode(8, 0, updateMask, 
  		(IlrStandardTupleMatchNode)nodes[7]);
  	processorNode = (IlrTupleProcessorNode)nodes[8];
  	
  	//createNetworkNodes_0 : node 9
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	// One BitSet shared by the nine single-branch nodes under case nodes 8, 18 and 28 and by
  	// generator node 40.
  	branchArcSet = IlrMaskFactory.createBitSet(2);
  	// Branch nodes under one case node take 1, 2 and 3 as their second argument: here 9, then 12
  	// and 15. The same pattern repeats for 19, 22, 25 and for 29, 32, 35.
  	nodes[9] = new IlrStandardTupleSingleBranchNode(9, 1, updateMask, 
  		branchArcSet, (IlrStandardTupleCaseNode)processorNode);
  	processorNode = (IlrTupleProcessorNode)nodes[9];
  	
  	//createNetworkNodes_0 : node 10
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	nodes[10] = new IlrStandardTupleCaseNode(10, 0, updateMask, 
  		(IlrStandardTupleSingleBranchNode)processorNode);
  	processorNode = (IlrTupleProcessorNode)nodes[10];
  	
  	//createNetworkNodes_0 : node 11
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	// hasExitRule is not reset here; it still holds false from node 10's step. Action node 11
  	// carries actions[1], so ruleNodes[1] pairs with actions[1].
  	nodes[11] = new IlrDynamicRuleActionNode(11, 0, actions[1], 
  		updateMask, emptyArcSet, hasExitRule, 
  		(IlrStandardTupleCaseNode)processorNode);
  	ruleNodes[1] = (IlrDynamicRuleActionNode)nodes[11];
  	
  	//createNetworkNodes_0 : node 12
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	// The parent is read from nodes[8] because processorNode now points at node 10, two levels
  	// deeper.
  	nodes[12] = new IlrStandardTupleSingleBranchNode(12, 2, updateMask, 
  		branchArcSet, (IlrStandardTupleCaseNode)nodes[8]);
  	processorNode = (IlrTupleProcessorNode)nodes[12];
  	
  	//createNetworkNodes_0 : node 13
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	nodes[13] = new IlrStandardTupleCaseNode(13, 0, updateMask, 
  		(IlrStandardTupleSingleBranchNode)processorNode);
  	processorNode = (IlrTupleProcessorNode)nodes[13];
  	
  	//createNetworkNodes_0 : node 14
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	nodes[14] = new IlrDynamicRuleActionNode(14, 0, actions[2], 
  		updateMask, emptyArcSet, hasExitRule, 
  		(IlrStandardTupleCaseNode)processorNode);
  	ruleNodes[2] = (IlrDynamicRuleActionNode)nodes[14];
  	
  	//createNetworkNodes_0 : node 15
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	// Third branch under case node 8, again fetched from the nodes array.
  	nodes[15] = new IlrStandardTupleSingleBranchNode(15, 3, updateMask, 
  		branchArcSet, (IlrStandardTupleCaseNode)nodes[8]);
  	processorNode = (IlrTupleProcessorNode)nodes[15];
  	
  	//createNetworkNodes_0 : node 16
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	nodes[16] = new IlrStandardTupleCaseNode(16, 0, updateMask, 
  		(IlrStandardTupleSingleBranchNode)processorNode);
  	processorNode = (IlrTupleProcessorNode)nodes[16];
  	
  	//createNetworkNodes_0 : node 17
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	// ruleNodes[3] holds the node for actions[3]; for every k from 0 to 12, ruleNodes[k] is the
  	// action node built on actions[k].
  	nodes[17] = new IlrDynamicRuleActionNode(17, 0, actions[3], 
  		updateMask, emptyArcSet, hasExitRule, 
  		(IlrStandardTupleCaseNode)processorNode);
  	ruleNodes[3] = (IlrDynamicRuleActionNode)nodes[17];
  	
  	//createNetworkNodes_0 : node 18
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	// Second case node under match node 7, position 1; its branches 19, 22 and 25 lead to actions
  	// 4, 5 and 6.
  	nodes[18] = new IlrStandardTupleCaseNode(18, 1, updateMask, 
  		(IlrStandardTupleMatchNode)nodes[7]);
  	processorNode = (IlrTupleProcessorNode)nodes[18];
  	
  	//createNetworkNodes_0 : node 19
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	nodes[19] = new IlrStandardTupleSingleBranchNode(19, 1, updateMask, 
  		branchArcSet, (IlrStandardTupleCaseNode)processorNode);
  	processorNode = (IlrTupleProcessorNode)nodes[19];
  	
  	//createNetworkNodes_0 : node 20
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	nodes[20] = new IlrStandardTupleCaseNode(20, 0, updateMask, 
  		(IlrStandardTupleSingleBranchNode)processorNode);
  	processorNode = (IlrTupleProcessorNode)nodes[20];
  	
  	//createNetworkNodes_0 : node 21
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	nodes[21] = new IlrDynamicRuleActionNode(21, 0, actions[4], 
  		updateMask, emptyArcSet, hasExitRule, 
  		(IlrStandardTupleCaseNode)processorNode);
  	ruleNodes[4] = (IlrDynamicRuleActionNode)nodes[21];
  	
  	//createNetworkNodes_0 : node 22
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	// Parent case node 18 is taken from the array since processorNode points at node 20.
  	nodes[22] = new IlrStandardTupleSingleBranchNode(22, 2, updateMask, 
  		branchArcSet, (IlrStandardTupleCaseNode)nodes[18]);
  	processorNode = (IlrTupleProcessorNode)nodes[22];
  	
  	//createNetworkNodes_0 : node 23
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	nodes[23] = new IlrStandardTupleCaseNode(23, 0, updateMask, 
  		(IlrStandardTupleSingleBranchNode)processorNode);
  	processorNode = (IlrTupleProcessorNode)nodes[23];
  	
  	//createNetworkNodes_0 : node 24
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	nodes[24] = new IlrDynamicRuleActionNode(24, 0, actions[5], 
  		updateMask, emptyArcSet, hasExitRule, 
  		(IlrStandardTupleCaseNode)processorNode);
  	ruleNodes[5] = (IlrDynamicRuleActionNode)nodes[24];
  	
  	//createNetworkNodes_0 : node 25
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	nodes[25] = new IlrStandardTupleSingleBranchNode(25, 3, updateMask, 
  		branchArcSet, (IlrStandardTupleCaseNode)nodes[18]);
  	processorNode = (IlrTupleProcessorNode)nodes[25];
  	
  	//createNetworkNodes_0 : node 26
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	nodes[26] = new IlrStandardTupleCaseNode(26, 0, updateMask, 
  		(IlrStandardTupleSingleBranchNode)processorNode);
  	processorNode = (IlrTupleProcessorNode)nodes[26];
  	
  	//createNetworkNodes_0 : node 27
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	nodes[27] = new IlrDynamicRuleActionNode(27, 0, actions[6], 
  		updateMask, emptyArcSet, hasExitRule, 
  		(IlrStandardTupleCaseNode)processorNode);
  	ruleNodes[6] = (IlrDynamicRuleActionNode)nodes[27];
  	
  	//createNetworkNodes_0 : node 28
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	// Third case node under node 7, position 2; branches 29, 32 and 35 lead to actions 7, 8 and 9.
  	nodes[28] = new IlrStandardTupleCaseNode(28, 2, updateMask, 
  		(IlrStandardTupleMatchNode)nodes[7]);
  	processorNode = (IlrTupleProcessorNode)nodes[28];
  	
  	//createNetworkNodes_0 : node 29
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	nodes[29] = new IlrStandardTupleSingleBranchNode(29, 1, updateMask, 
  		branchArcSet, (IlrStandardTupleCaseNode)processorNode);
  	processorNode = (IlrTupleProcessorNode)nodes[29];
  	
  	//createNetworkNodes_0 : node 30
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	nodes[30] = new IlrStandardTupleCaseNode(30, 0, updateMask, 
  		(IlrStandardTupleSingleBranchNode)processorNode);
  	processorNode = (IlrTupleProcessorNode)nodes[30];
  	
  	//createNetworkNodes_0 : node 31
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	nodes[31] = new IlrDynamicRuleActionNode(31, 0, actions[7], 
  		updateMask, emptyArcSet, hasExitRule, 
  		(IlrStandardTupleCaseNode)processorNode);
  	ruleNodes[7] = (IlrDynamicRuleActionNode)nodes[31];
  	
  	//createNetworkNodes_0 : node 32
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	nodes[32] = new IlrStandardTupleSingleBranchNode(32, 2, updateMask, 
  		branchArcSet, (IlrStandardTupleCaseNode)nodes[28]);
  	processorNode = (IlrTupleProcessorNode)nodes[32];
  	
  	//createNetworkNodes_0 : node 33
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	nodes[33] = new IlrStandardTupleCaseNode(33, 0, updateMask, 
  		(IlrStandardTupleSingleBranchNode)processorNode);
  	processorNode = (IlrTupleProcessorNode)nodes[33];
  	
  	//createNetworkNodes_0 : node 34
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	nodes[34] = new IlrDynamicRuleActionNode(34, 0, actions[8], 
  		updateMask, emptyArcSet, hasExitRule, 
  		(IlrStandardTupleCaseNode)processorNode);
  	ruleNodes[8] = (IlrDynamicRuleActionNode)nodes[34];
  	
  	//createNetworkNodes_0 : node 35
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	nodes[35] = new IlrStandardTupleSingleBranchNode(35, 3, updateMask, 
  		branchArcSet, (IlrStandardTupleCaseNode)nodes[28]);
  	processorNode = (IlrTupleProcessorNode)nodes[35];
  	
  	//createNetworkNodes_0 : node 36
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	nodes[36] = new IlrStandardTupleCaseNode(36, 0, updateMask, 
  		(IlrStandardTupleSingleBranchNode)processorNode);
  	processorNode = (IlrTupleProcessorNode)nodes[36];
  	
  	//createNetworkNodes_0 : node 37
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	nodes[37] = new IlrDynamicRuleActionNode(37, 0, actions[9], 
  		updateMask, emptyArcSet, hasExitRule, 
  		(IlrStandardTupleCaseNode)processorNode);
  	ruleNodes[9] = (IlrDynamicRuleActionNode)nodes[37];
  	
  	//createNetworkNodes_0 : node 38
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	// Fourth case node under node 7, position 3; unlike its siblings it has no branch layer, and
  	// action node 39 hangs directly under it.
  	nodes[38] = new IlrStandardTupleCaseNode(38, 3, updateMask, 
  		(IlrStandardTupleMatchNode)nodes[7]);
  	processorNode = (IlrTupleProcessorNode)nodes[38];
  	
  	//createNetworkNodes_0 : node 39
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	// Action node 39 carries actions[10], the last of the ten rules[1] actions.
  	nodes[39] = new IlrDynamicRuleActionNode(39, 0, actions[10], 
  		updateMask, emptyArcSet, hasExitRule, 
  		(IlrStandardTupleCaseNode)processorNode);
  	ruleNodes[10] = (IlrDynamicRuleActionNode)nodes[39];
  	
  	//createNetworkNodes_0 : node 40
  	hasExitRule = false;
  	// Generator node 40 heads the chain for rules[2] and reuses the shared branchArcSet.
  	nodes[40] = new IlrGeneratorSingleDiscNode(40, 0, 3, 0, 
  		branchArcSet, hasExitRule, equalityUsageService, (IlrStandardWorkingMemoryNode)nodes[0]);
  	parentMemNode = (IlrObjectMemNode)nodes[40];
  	
  	//createNetworkNodes_0 : node 41
  	hasExitRule = false;
  	// Alpha node 41 reuses the same one-slot tuple model as nodes 2 and 6.
  	nodes[41] = new IlrStandardAlphaNode(41, tupleModel, 
  		hasExitRule, parentMemNode);
  	
  	//createNetworkNodes_0 : node 42
  	hasExitRule = false;
  	// A fresh arcSet for generator node 42; node 1 keeps the set it received earlier.
  	arcSet = IlrMaskFactory.createBitSet(1L);
  	nodes[42] = new IlrGeneratorSingleDiscNode(42, 4, 3, 3, 
  		arcSet, hasExitRule, equalityUsageService, (IlrStandardWorkingMemoryNode)nodes[0]);
  	
  	//createNetworkNodes_0 : node 43
  	hasExitRule = false;
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	// Join node 43 mirrors join node 4: alpha node 41 and generator node 42 are its inputs, and it
  	// shares joinTupleModel with node 4.
  	nodes[43] = new IlrStandardJoinNode(43, 3, 
  		joinTupleModel, updateMask, emptyArcSet, 
  		(IlrStandardAlphaNode)nodes[41], 
  		(IlrObjectMemNode)nodes[42]);
  	parentTupleMemNode = (IlrTupleMemNode)nodes[43];
  	
  	//createNetworkNodes_0 : node 44
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	arcSet = IlrMaskFactory.createBitSet(3);
  	// Branch node 44 takes join node 43 directly as parent, unlike the other branch nodes, which
  	// sit under case nodes. It has two case-node children, 45 and 47.
  	nodes[44] = new IlrStandardTupleSingleBranchNode(44, 4, updateMask, 
  		arcSet, parentTupleMemNode);
  	processorNode = (IlrTupleProcessorNode)nodes[44];
  	
  	//createNetworkNodes_0 : node 45
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	// First child of branch node 44, position 0; leads to action node 46 and actions[11].
  	nodes[45] = new IlrStandardTupleCaseNode(45, 0, updateMask, 
  		(IlrStandardTupleSingleBranchNode)processorNode);
  	processorNode = (IlrTupleProcessorNode)nodes[45];
  	
  	//createNetworkNodes_0 : node 46
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	nodes[46] = new IlrDynamicRuleActionNode(46, 0, actions[11], 
  		updateMask, emptyArcSet, hasExitRule, 
  		(IlrStandardTupleCaseNode)processorNode);
  	ruleNodes[11] = (IlrDynamicRuleActionNode)nodes[46];
  	
  	//createNetworkNodes_0 : node 47
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	hasExitRule = false;
  	// Second child of branch node 44, position 1; the parent comes from nodes[44] because
  	// processorNode now points at node 45.
  	nodes[47] = new IlrStandardTupleCaseNode(47, 1, updateMask, 
  		(IlrStandardTupleSingleBranchNode)nodes[44]);
  	processorNode = (IlrTupleProcessorNode)nodes[47];
  	
  	//createNetworkNodes_0 : node 48
  	updateMask = new IlrWmUpdateMask(new BitSet[]{new BitSet()});
  	// Action node 48 carries actions[12], the second action of rules[2], filling the last rule
  	// node slot.
  	nodes[48] = new IlrDynamicRuleActionNode(48, 0, actions[12], 
  		updateMask, emptyArcSet, hasExitRule, 
  		(IlrStandardTupleCaseNode)processorNode);
  	ruleNodes[12] = (IlrDynamicRuleActionNode)nodes[48];
  	
    //createNetworkNodes_0: agenda node
    boolean dummyAgenda = true;
    // The agenda must be built after all thirteen ruleNodes slots are assigned, since
    // getRuleActionNodes reads the array at this point. setNetworkSubNodes_0 later gives every
    // rule action node this agenda.
    nodes[49] = new IlrDynamicAgendaNode(49, dummyAgenda, AbstractReteEngineDefinition.getRuleActionNodes(ruleNodes));
  }
  
  
  /**
   * Links the nodes built by createNetworkNodes_0 and so must run after it, because it reads every
   * slot including agenda node 49. Each setSubNodes call replaces a node's child list. Node 0 gets
   * an empty list, join nodes 4 and 43 are listed as the child of both their inputs, match node 7
   * gets four case nodes, and case nodes 8, 18 and 28 get three branch nodes each. All thirteen
   * rule action nodes receive agenda node 49 through setAgenda. The array casts make any change of
   * node type in a slot fail here with ClassCastException.
   */
  private static void setNetworkSubNodes_0(IlrNode[] nodes){
    // reset subNodes
	  IlrObjectProcessorNode[] processorNodes0 = {};
    ((IlrStandardWorkingMemoryNode)nodes[0]).setSubNodes(processorNodes0);  
    //reset subNodes
    IlrObjectProcessorNode[] processorNodes1 = {(IlrStandardAlphaNode)nodes[2]};
    ((IlrGeneratorSingleDiscNode)nodes[1]).setSubNodes(processorNodes1);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes2 = {(IlrStandardJoinNode)nodes[4]};
    ((IlrStandardAlphaNode)nodes[2]).setSubNodes(processorNodes2);
    //reset subNodes
    IlrObjectProcessorNode[] processorNodes3 = {(IlrStandardJoinNode)nodes[4]};
    ((IlrGeneratorSingleDiscNode)nodes[3]).setSubNodes(processorNodes3);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes4 = {(IlrDynamicRuleActionNode)nodes[5]};
    ((IlrStandardJoinNode)nodes[4]).setSubNodes(processorNodes4);
    //set agenda
    ((IlrDynamicRuleActionNode)nodes[5]).setAgenda((IlrDynamicAgendaNode)nodes[49]);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes6 = {(IlrStandardTupleMatchNode)nodes[7]};
    ((IlrEvaluateAlphaNode)nodes[6]).setSubNodes(processorNodes6);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes7 = {(IlrStandardTupleCaseNode)nodes[8], (IlrStandardTupleCaseNode)nodes[18], (IlrStandardTupleCaseNode)nodes[28], (IlrStandardTupleCaseNode)nodes[38]};
    ((IlrStandardTupleMatchNode)nodes[7]).setSubNodes(processorNodes7);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes8 = {(IlrStandardTupleSingleBranchNode)nodes[9], (IlrStandardTupleSingleBranchNode)nodes[12], (IlrStandardTupleSingleBranchNode)nodes[15]};
    ((IlrStandardTupleCaseNode)nodes[8]).setSubNodes(processorNodes8);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes9 = {(IlrStandardTupleCaseNode)nodes[10]};
    ((IlrStandardTupleSingleBranchNode)nodes[9]).setSubNodes(processorNodes9);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes10 = {(IlrDynamicRuleActionNode)nodes[11]};
    ((IlrStandardTupleCaseNode)nodes[10]).setSubNodes(processorNodes10);
    //set agenda
    ((IlrDynamicRuleActionNode)nodes[11]).setAgenda((IlrDynamicAgendaNode)nodes[49]);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes12 = {(IlrStandardTupleCaseNode)nodes[13]};
    ((IlrStandardTupleSingleBranchNode)nodes[12]).setSubNodes(processorNodes12);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes13 = {(IlrDynamicRuleActionNode)nodes[14]};
    ((IlrStandardTupleCaseNode)nodes[13]).setSubNodes(processorNodes13);
    //set agenda
    ((IlrDynamicRuleActionNode)nodes[14]).setAgenda((IlrDynamicAgendaNode)nodes[49]);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes15 = {(IlrStandardTupleCaseNode)nodes[16]};
    ((IlrStandardTupleSingleBranchNode)nodes[15]).setSubNodes(processorNodes15);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes16 = {(IlrDynamicRuleActionNode)nodes[17]};
    ((IlrStandardTupleCaseNode)nodes[16]).setSubNodes(processorNodes16);
    //set agenda
    ((IlrDynamicRuleActionNode)nodes[17]).setAgenda((IlrDynamicAgendaNode)nodes[49]);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes18 = {(IlrStandardTupleSingleBranchNode)nodes[19], (IlrStandardTupleSingleBranchNode)nodes[22], (IlrStandardTupleSingleBranchNode)nodes[25]};
    ((IlrStandardTupleCaseNode)nodes[18]).setSubNodes(processorNodes18);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes19 = {(IlrStandardTupleCaseNode)nodes[20]};
    ((IlrStandardTupleSingleBranchNode)nodes[19]).setSubNodes(processorNodes19);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes20 = {(IlrDynamicRuleActionNode)nodes[21]};
    ((IlrStandardTupleCaseNode)nodes[20]).setSubNodes(processorNodes20);
    //set agenda
    ((IlrDynamicRuleActionNode)nodes[21]).setAgenda((IlrDynamicAgendaNode)nodes[49]);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes22 = {(IlrStandardTupleCaseNode)nodes[23]};
    ((IlrStandardTupleSingleBranchNode)nodes[22]).setSubNodes(processorNodes22);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes23 = {(IlrDynamicRuleActionNode)nodes[24]};
    ((IlrStandardTupleCaseNode)nodes[23]).setSubNodes(processorNodes23);
    //set agenda
    ((IlrDynamicRuleActionNode)nodes[24]).setAgenda((IlrDynamicAgendaNode)nodes[49]);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes25 = {(IlrStandardTupleCaseNode)nodes[26]};
    ((IlrStandardTupleSingleBranchNode)nodes[25]).setSubNodes(processorNodes25);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes26 = {(IlrDynamicRuleActionNode)nodes[27]};
    ((IlrStandardTupleCaseNode)nodes[26]).setSubNodes(processorNodes26);
    //set agenda
    ((IlrDynamicRuleActionNode)nodes[27]).setAgenda((IlrDynamicAgendaNode)nodes[49]);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes28 = {(IlrStandardTupleSingleBranchNode)nodes[29], (IlrStandardTupleSingleBranchNode)nodes[32], (IlrStandardTupleSingleBranchNode)nodes[35]};
    ((IlrStandardTupleCaseNode)nodes[28]).setSubNodes(processorNodes28);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes29 = {(IlrStandardTupleCaseNode)nodes[30]};
    ((IlrStandardTupleSingleBranchNode)nodes[29]).setSubNodes(processorNodes29);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes30 = {(IlrDynamicRuleActionNode)nodes[31]};
    ((IlrStandardTupleCaseNode)nodes[30]).setSubNodes(processorNodes30);
    //set agenda
    ((IlrDynamicRuleActionNode)nodes[31]).setAgenda((IlrDynamicAgendaNode)nodes[49]);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes32 = {(IlrStandardTupleCaseNode)nodes[33]};
    ((IlrStandardTupleSingleBranchNode)nodes[32]).setSubNodes(processorNodes32);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes33 = {(IlrDynamicRuleActionNode)nodes[34]};
    ((IlrStandardTupleCaseNode)nodes[33]).setSubNodes(processorNodes33);
    //set agenda
    ((IlrDynamicRuleActionNode)nodes[34]).setAgenda((IlrDynamicAgendaNode)nodes[49]);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes35 = {(IlrStandardTupleCaseNode)nodes[36]};
    ((IlrStandardTupleSingleBranchNode)nodes[35]).setSubNodes(processorNodes35);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes36 = {(IlrDynamicRuleActionNode)nodes[37]};
    ((IlrStandardTupleCaseNode)nodes[36]).setSubNodes(processorNodes36);
    //set agenda
    ((IlrDynamicRuleActionNode)nodes[37]).setAgenda((IlrDynamicAgendaNode)nodes[49]);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes38 = {(IlrDynamicRuleActionNode)nodes[39]};
    ((IlrStandardTupleCaseNode)nodes[38]).setSubNodes(processorNodes38);
    //set agenda
    ((IlrDynamicRuleActionNode)nodes[39]).setAgenda((IlrDynamicAgendaNode)nodes[49]);
    //reset subNodes
    IlrObjectProcessorNode[] processorNodes40 = {(IlrStandardAlphaNode)nodes[41]};
    ((IlrGeneratorSingleDiscNode)nodes[40]).setSubNodes(processorNodes40);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes41 = {(IlrStandardJoinNode)nodes[43]};
    ((IlrStandardAlphaNode)nodes[41]).setSubNodes(processorNodes41);
    //reset subNodes
    IlrObjectProcessorNode[] processorNodes42 = {(IlrStandardJoinNode)nodes[43]};
    ((IlrGeneratorSingleDiscNode)nodes[42]).setSubNodes(processorNodes42);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes43 = {(IlrStandardTupleSingleBranchNode)nodes[44]};
    ((IlrStandardJoinNode)nodes[43]).setSubNodes(processorNodes43);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes44 = {(IlrStandardTupleCaseNode)nodes[45], (IlrStandardTupleCaseNode)nodes[47]};
    ((IlrStandardTupleSingleBranchNode)nodes[44]).setSubNodes(processorNodes44);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes45 = {(IlrDynamicRuleActionNode)nodes[46]};
    ((IlrStandardTupleCaseNode)nodes[45]).setSubNodes(processorNodes45);
    //set agenda
    ((IlrDynamicRuleActionNode)nodes[46]).setAgenda((IlrDynamicAgendaNode)nodes[49]);
    //reset subNodes
    IlrTupleProcessorNode[] processorNodes47 = {(IlrDynamicRuleActionNode)nodes[48]};
    ((IlrStandardTupleCaseNode)nodes[47]).setSubNodes(processorNodes47);
    //set agenda
    ((IlrDynamicRuleActionNode)nodes[48]).setAgenda((IlrDynamicAgendaNode)nodes[49]);
  } 
  
	/**
	 * Builds the service handler: the services are first initialised against this definition, then
	 * wrapped in a new handler, in that order.
	 */
	public EngineServiceHandler createServiceHandler(EngineServicesImpl servicesImpl) 
  {
    try 
    {
      // Runs before the handler exists, so a failure here means no handler is constructed.
      EngineServiceHandlerImpl.initServicesInDefinition(servicesImpl, this);    	   	  	    
      return new EngineServiceHandlerImpl(servicesImpl);
    }
    catch (EngineServiceRuntimeException eexc) //NOSONAR
    {
      // Already the engine's own exception type, so it is rethrown unchanged rather than wrapped a
      // second time.
      throw eexc;             
    }
    catch (Exception exc) 
    {
      // Any other exception, checked or unchecked, is wrapped with the original kept as the cause.
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", exc);
    }       
  }
}
