/*
 * Describes the Final price decision node to the surrounding decision engine: its kind, its
 * sequence hit policy and its display name. It declares one input, discountedPrice, and one
 * output, finalPrice, each with a display label. The constructor builds the SEQEngineDefinition
 * for the node's rules and fills the parameter arrays and label maps once; the getters then hand
 * them out. createNodeInstance pairs the node with per-run data in a NodeInstanceImpl.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Final$0020price;

import com.ibm.rules.engine.decia.runtime.HitPolicy;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.NodeKind;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NodeImpl extends AbstractNode {
   /**
    * Static, so every constructor call sets it and all instances share it; getKind and
    * getHitPolicy return null until one NodeImpl has been built.
    */
   private static NodeKind _kind;
   private static HitPolicy _hitPolicy;
   private String _name;
   private String _comments;
   private EngineDefinition _definition;
   private Map<String, String> nodeInputNamesMap;
   private String[] nodeInputParameters;
   private String[] nodeOutputParameters;
   private Map<String, String> nodeOutputNamesMap;

   public NodeKind getKind() {
      return _kind;
   }

   public HitPolicy getHitPolicy() {
      return _hitPolicy;
   }

   public String getName() {
      return this._name;
   }

   public String getComments() {
      return this._comments;
   }

   public void setComments(String comments) {
      this._comments = comments;
   }

   public NodeImpl(EngineService[] services) {
      _kind = NodeKind.Decision;
      _hitPolicy = HitPolicy.sequence;
      this._name = "Final price";
      this._definition = new SEQEngineDefinition(services);
      this.nodeInputParameters = this.initInputParameters();
      this.nodeOutputParameters = this.initOutputParameters();
      this.nodeInputNamesMap = this.initInputNamesMap();
      this.nodeOutputNamesMap = this.initOutputNamesMap();
   }

   public EngineDefinition getDefinition() {
      return this._definition;
   }

   /**
    * Arrays.asList gives a fixed-size view backed by the field, so add or remove throws and set
    * writes through to the node's own array.
    */
   public List<String> getInputParameters() {
      return Arrays.asList(this.nodeInputParameters);
   }

   public String[] initInputParameters() {
      return new String[]{"discountedPrice"};
   }

   public Map<String, String> initOutputNamesMap() {
      Map<String, String> map = new HashMap();
      map.put("finalPrice", "Final price");
      return map;
   }

   public String[] initOutputParameters() {
      return new String[]{"finalPrice"};
   }

   /**
    * Returns the map itself, not a copy, so a caller's changes alter the labels seen by every
    * later lookup.
    */
   public Map<String, String> getInputNamesMap() {
      return this.nodeInputNamesMap;
   }

   public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData __data, DeciaEngine __engine) {
      return new NodeInstanceImpl(__data, __engine);
   }

   public Map<String, String> initInputNamesMap() {
      Map<String, String> map = new HashMap();
      map.put("discountedPrice", "Discounted price");
      return map;
   }

   public Map<String, String> getOutputNamesMap() {
      return this.nodeOutputNamesMap;
   }

   public List<String> getOutputParameters() {
      return Arrays.asList(this.nodeOutputParameters);
   }
}
