/*
 * Base of the sequential engine for this ruleset, built around a stop flag that is true whenever
 * no run is in progress. The constructor leaves the engine stopped. priorExecute clears the flag
 * and takes the engine data, the working memory and the execution controller from the input, and
 * afterExecute sets the flag again. insert, retract, retractAll and stop therefore only work
 * between those two calls; otherwise they throw IllegalStateException. getRuleInstance lets the
 * controller end the run before a rule instance is handed out.
 */
package decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.generated.Price$0020and$0020reward.fastpath;

import com.ibm.decision.run.RunContext;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.decia.runtime.impl.DeciaEngineExecutionControllerFactory;
import com.ibm.rules.engine.fastpath.runtime.AbstractDebugSeqEngineNotifier;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.SequentialEngine;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleGroup;
import com.ibm.rules.engine.ruledef.runtime.impl.RunningRuleEngineWithWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.AbstractObservable;
import com.ibm.rules.engine.runtime.impl.StopException;
import com.ibm.rules.engine.runtime.internal.EngineState;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.EngineServiceHandlerImpl;
import com.ibm.rules.generated.decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.RuleProperties;

import decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.generated.Price$0020and$0020reward.EngineData;

import java.util.Collection;

public abstract class AbstractDeciaSeqEngine
  extends AbstractDebugSeqEngineNotifier
  implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory
{
  /**
   * Null until priorExecute copies it from the input; after that it is this ruleset's EngineData.
   */
  protected EngineData engineData;
  public RuleEngineDefinition _definition;
  public RuleEngineDefinition getDefinition()
  {
    return this._definition;
  }

  /**
   * Set in priorExecute from the input's working memory, and the collection that insert and
   * retract change.
   */
  protected Collection<Object> wm;
  /**
   * Comes from the input and may be null. When it is null, getRuleInstance never stops the run.
   */
  protected ExecutionController _controller;
  protected RuleGroup group;
  /**
   * Set to 0 by reset.
   */
  protected int ruleCounter;
  /**
   * True while not running. It starts true, is cleared by priorExecute, and is set by
   * afterExecute, by stop, or by the controller.
   */
  protected boolean stop;
  protected String stopMessage;
  /**
   * -1 when the input has no run context; otherwise the context's engine depth before this run
   * incremented it.
   */
  public int beforeEngineDepth;
  public final EngineServiceHandler serviceHandler;
  
  public EngineState getState()
  {
    return !this.isEngineStopped() ? EngineState.ONGOING : EngineState.STOPPED;
  }

  public AbstractDeciaSeqEngine(RuleEngineDefinition definition, EngineService[] services)
  {
    super(definition, services);
    this._definition = definition;
    // Every engine holds the full rule group from the definition's factory.
    this.group = this.getDefinition().getRuleGroupFactory().createFullRuleGroup();
    this.stop = true;
    // Uses the engineServices field set up by the superclass constructor, so it must follow super.
    this.serviceHandler = createServiceHandler(this.engineServices);
  }

  public void note(String message) {
    this.note(this, message);
  }
  
  public String getStopMessage() {
    return this.stopMessage;
  }

  public void updateGeneratorsElement(Object element) {
  }
  
  public RuleEngineInput createRuleEngineInput() {
    return new SeqEngineInputImpl(this);
  }
  public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData data) {
    return new SeqEngineInputImpl(this, (EngineData) data, false);
  }
  
  public RuleEngineInput createRuleEngineInput(RunContext runContext) {
    return new SeqEngineInputImpl(this, runContext);
  }

  public void updateData() {
  }  
  
  /**
   * Wraps the rule and the matched objects with the current engine data. When a controller is set,
   * it must be a DeciaController; it decides whether to stop, and if so the message is kept and
   * null is returned, which callers must treat as the end of the run.
   */
  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<?> rule, Object[] objs) {
    RuleInstanceImpl<RuleProperties> ruleInstanceImpl = new RuleInstanceImpl<RuleProperties>((Rule<RuleProperties>) rule, this.engineData, objs);
    if (this._controller != null) {
      this.stop = ((DeciaEngineExecutionControllerFactory.DeciaController) this._controller).stopExecution(ruleInstanceImpl, this.isOver());
      if (this.stop) {
        this.stopMessage = this._controller.getStopMessage(ruleInstanceImpl);
        return null;
      }
    }
    return ruleInstanceImpl;
  }

  /**
   * The one- and two-object overloads only pack their arguments into an array for the general
   * form.
   */
  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<?> rule, Object obj1) {
    return this.getRuleInstance(rule, new Object[]{obj1});
  }

  protected RuleInstanceImpl<RuleProperties> getRuleInstance(Rule<?> rule, Object obj1, Object obj2) {
    return this.getRuleInstance(rule, new Object[]{obj1, obj2});
  }

  public RuleEngineOutput stepOneRule()
  {
    // Single stepping is not offered: this always returns null.
    return null;
  }

  public Collection<Object> getWorkingMemory()  
  {
    return wm;
  }

  public void insert(Object object)
  {
    // The guard makes inserts outside priorExecute/afterExecute fail instead of changing a stale
    // memory.
    if(this.stop)
    {
      throw new IllegalStateException("Engine not running");
    }
    this.getWorkingMemory().add(object);
    // Observers are told only after the object is in the memory.
    this.objectInserted(this, object);
  }

  public void update(Object object)
  {
  }
  
  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices)
  {
    try
    {
      EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
      return new EngineServiceHandlerImpl(engineServices);
    }
    catch (final EngineServiceRuntimeException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }
  
  public RuleEngineOutput executeFirstRule(RuleEngineInput input) {
    // Always throws, whatever the input.
    throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
  }
  
  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return this.engineData;
  }
  
  public boolean isEngineStopped() {
    return this.stop;
  }
  
  public void retractAll() {
    if (this.stop) {
      throw new IllegalStateException("Engine not running");
    } else {
      // A null working memory is tolerated here, but observers are still told that all objects
      // were retracted.
      Collection wm = this.getWorkingMemory();
      if (wm != null) {
        wm.clear();
      }
      this.allObjectsRetracted(this);
    }
  }
  
  public void afterExecute(RuleEngineInput input) {
    // Marks the run as over, so later insert or retract calls throw.
    this.stop = true;
  }
  
  /**
   * A second stop, or a stop outside a run, throws IllegalStateException. A valid stop sets the
   * flag and message, notifies observers, and then unwinds the caller with StopException.
   */
  public void stop(String stopMessage) {
    if (this.stop) {
      throw new IllegalStateException("Engine not running");
    } else {
      this.stop = true;
      this.stopMessage = stopMessage;
      this.engineStopped(this, stopMessage);
      throw new StopException(stopMessage);
    }
  }
  
  public void retract(Object object) {
    if (this.stop) {
      throw new IllegalStateException("Engine not running");
    } else {
      // Observers are notified even when the object was not in the memory.
      this.getWorkingMemory().remove(object);
      this.objectRetracted(this, object);
    }
  }

  public RunningEngineWithWorkingMemory getEngine() {
    return this;
  }  

  public void priorExecute(RuleEngineInput input) {
    // The flag is cleared first, so the engine counts as running for the rest of this setup.
    this.stop = false;
    EngineServiceHandler.initDependantServices(this);
    this.beforeEngineDepth = -1;
    // With a run context, the current depth is recorded and then incremented, and the context's
    // statement and evaluation observers are copied onto the delegate.
    if (input.getData().getRunContext() != null) {
      this.beforeEngineDepth = ((RunContextImpl)input.getData().getRunContext()).getEngineDepth();
      ((RunContextImpl)input.getData().getRunContext()).incrementEngineDepth();
      this.delegate.setObservers(((AbstractObservable)input.getData().getRunContext()).getObservers(this.statementObserverClass), this.statementObserverClass);
      this.delegate.setObservers(((AbstractObservable)input.getData().getRunContext()).getObservers(this.evaluationObserverClass), this.evaluationObserverClass);
    } 
    this.initRunContextAsObservable(input.getData().getRunContext());
    this.executionStarted(this, input);
    // The input's data must be this ruleset's EngineData, the input must be an
    // EngineWithWorkingMemoryInput, and its memory must be a StandardWorkingMemory, or these casts
    // throw.
    this.engineData = (EngineData)input.getData();
    this.setWorkingMemory((StandardWorkingMemory)((EngineWithWorkingMemoryInput)input).getWorkingMemory());
    this._controller = input.getExecutionController();
  }
  
  
  public boolean isOver() {
    // Always false here, so the controller is never told that the engine has finished.
    return false;
  }
  
  public void reset() {
    // Clears the counter and resets the dependent services; the stop flag and working memory are
    // left as they are.
    this.ruleCounter = 0;
    EngineServiceHandler.resetDependantServices(this);
  }
  
  public void setWorkingMemory(Collection<Object> wm){
    this.wm = wm;
  }
  
  public void updateGenerators() {}
  
  public void updateGenerator(Object generator) {
  }

  }
