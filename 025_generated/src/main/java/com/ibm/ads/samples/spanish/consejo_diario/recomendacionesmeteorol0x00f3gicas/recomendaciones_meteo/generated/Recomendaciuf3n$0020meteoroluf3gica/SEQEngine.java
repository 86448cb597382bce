/*
 * Evaluates the rules of the "Recomendación meteorológica" node against the forecast held in
 * EngineData. Matching rules add advice strings to the node's First aggregate, and after each
 * firing the aggregate's current result is mirrored into recomendaciónMeteorológica. execute
 * drives a working-memory iterator and calls callRules once per tuple until the tuples run out or
 * stop is set. The table rule walks a chain of row methods in which each row first calls the row
 * below it, which fixes the order in which rows are tested. Exceptions in conditions are absorbed
 * where they occur, and soft ones are logged through exceptionLogger.
 */
package com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.generated.Recomendaciuf3n$0020meteoroluf3gica;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleAction;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.generated.com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.AEHTuple;
import com.ibm.rules.generated.com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.BoolSupplier;
import com.ibm.rules.generated.com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.EngineServiceHandlerImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.aeh;

import com.ibm.ads.samples.spanish.consejo_diario.datos.Pronuf3sticoDelTiempo;
import com.ibm.ads.samples.spanish.consejo_diario.datos.Temperatura;
import com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.generated.Recomendaciuf3n$0020meteoroluf3gica.fastpath.AbstractDeciaSeqEngine;
import com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.generated.Recomendaciuf3n$0020meteoroluf3gica.fastpath.SeqEngineOutputImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SEQEngine extends AbstractDeciaSeqEngine {
  // exceptionLogger writes to this logger at FINE level; the logger name carries the node's name.
  private final static Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Recomendaci\u00f3n meteorol\u00f3gica.SEQEngine");

  // Set to false before the rain rows are tested and to true once any rain row matches during that
  // pass. No shown code reads it back.
  protected boolean multi_1_0_;

  // Plays the same role for the temperature rows. It is reset only when the lowest rain row
  // matches, because only that row starts the temperature chain.
  protected boolean multi_2_1_;

  /**
   * Constructor of the rule engine
   */
  public SEQEngine(RuleEngineDefinition engineDef, EngineService[] services) {
    super(engineDef, services);
  }

  @Override
  public RuleEngineOutput execute(RuleEngineInput engineInput) {

    // priorExecute runs before any state is set up. afterExecute, at the end, runs only if nothing
    // escapes the try block.
    priorExecute(engineInput);
    // The input has to carry a working memory. Any other input type fails with ClassCastException
    // here, before any rule runs.
    StandardWorkingMemory wm = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) engineInput)
        .getWorkingMemory();
    setWorkingMemory(wm);
    // The controller comes from the input; NodeInstanceImpl sets it just before calling execute.
    _controller = engineInput.getExecutionController();
    // The iterator walks the input data and the working memory starting from index 0, and returns
    // null when no tuple is left.
    WorkingMemoryIterator iter = new wmIterImpl_0(((EngineInput) engineInput)
        .getData(), wm, 0);
    AbstractEngineData engData = (AbstractEngineData) engineData;
    // Save engine state
    RunningEngine oldEngine = null;
    try {
      // The engine recorded on the data is saved and then replaced by this engine for the whole
      // loop. The finally block restores the saved value even when a rule throws.
      oldEngine = engData.engine;
      engData.engine = this;
      Object[] current = iter.next(this);
      // Each non-null tuple triggers one full pass of callRules. stop is checked before every
      // pass, so setting it ends the loop without fetching another tuple.
      while (!stop && current != null) {
        callRules();
        current = iter.next(this);
      }

    } finally {
      // Recover engine state
      engData.engine = oldEngine;
      // Decrement engine depth for @beforeEngine
      if (beforeEngineDepth > -1) {
        ((RunContextImpl) engData.getRunContext()).decrementEngineDepth();
      }
      // executionEnded sits in the finally block, so listeners hear about the end even on failure.
      executionEnded(this, engineInput);
    }

    // The output wraps the same engineData the rules wrote to. Its fired count is ruleCounter,
    // which each rule action adds one to before running its body.
    SeqEngineOutputImpl engOutput = new SeqEngineOutputImpl(engineData);
    engOutput.setFiredRuleCount(ruleCounter);

    // The working memory level is decreased only on normal completion, because this line follows
    // the finally block rather than being inside it.
    wm.decLevel();
    engOutput.setWorkingMemory(wm);

    afterExecute(engineInput);
    return engOutput;
  }

  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    // The services are first installed into this engine; only then is the handler built around
    // them.
    try {
      EngineServiceHandlerImpl.initServicesInEngine(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException e) {
      // Service exceptions are rethrown unchanged. Any other exception is wrapped so that callers
      // see a single exception type.
      throw e;
    } catch (Exception e) {
      throw new EngineServiceRuntimeException(
          "Impossible to create engine services: ", e);
    }
  }

  // The storm-alert rule runs before the table rule, so its advice enters the aggregate first. For
  // example, with a storm alert and 90 for rain, the storm message is added and then the rainy
  // message, and the aggregate's result is the storm message.
  public void callRules() {
    rule_$0020regla$0020de$0020alerta$0020de$0020tormenta();
    rule_tabla$0020$0020de$0020recomendaciones$0020meteorológicas();
  }

  /* Autogenerated code for the storm alert rule */
  public final void rule_$0020regla$0020de$0020alerta$0020de$0020tormenta() {
    // A condition failure that reaches this outer try goes to handleExceptionRaisedInCondition,
    // except EngineException, which is rethrown.
    try {
      Pronuf3sticoDelTiempo tmp0 = null;
      // tmp0Valid becomes true only if the read of the field completed. When the read throws, the
      // flag stays false whether or not the exception is soft, and only a soft one is logged.
      boolean tmp0Valid = false;
      try {
        tmp0 = engineData.pronósticoDelTiempo;
        tmp0Valid = true;
      } catch (Exception _e_infra_cond) {
        if (aeh.hasSoftException(_e_infra_cond)) {
          tmp0Valid = false;
          exceptionLogger(_e_infra_cond);
        }}
      // A failed read or a null forecast makes the rule do nothing: it is not counted and adds no
      // advice.
      if (!tmp0Valid) {
      } else {
        if (tmp0 == null) {
        } else {
          boolean result0 = false;
          try {
            notifyBeforeStatementExecution(8);
            // The value of isAlertaDeTormenta is passed through notifyEvaluation together with its
            // location index, and the boolean that call returns is the one tested below.
            result0 = notifyEvaluation(
                this.setLocationIndex(8),
                tmp0.isAlertaDeTormenta()
            );
            notifyAfterStatementExecution(8);
          } catch (Exception _e_infra_cond) {
            if (aeh.hasSoftException(_e_infra_cond)) {
              result0 = false;
              exceptionLogger(_e_infra_cond);
            }
          }
          if (result0) {
            RuleInstanceImpl ri = null;
            // getRuleInstance can return null. In that case the rule is skipped entirely, and
            // currentRule is still set to null on the next line.
            ri = getRuleInstance(SEQEngineDefinition.rulesArray[0], tmp0);
            currentRule = ri;
            if (ri != null) {
              // The storm rule has a single action, at index 0 of rule 0.
              ri.setRuleAction((FastRuleAction) (RuleAction) ((Rule) SEQEngineDefinition.rulesArray[0])
                  .getRuleActions().get(0));
              EngineData engine = engineData;
              ruleExecutionStarted(this, ri);
              try {
                // The counter is increased before the action body, so an action that throws is
                // still counted as fired.
                ruleCounter++;
                try {
                  // The rule instance is pushed for the action body, and the inner finally always
                  // pops it, keeping the stack balanced.
                  engine.pushExecutionObject(ri);
                  notifyBeforeStatementExecution(9);
                  {
                    java.lang.String tmp1 = null;
                    notifyBeforeStatementExecution(9);
                    tmp1 = "Sería prudente quedarse en casa. Hay una alerta de tormenta.";
                    notifyAfterStatementExecution(9);
                    notifyBeforeStatementExecution(9);
                    // tmp1 was just set to a string literal, so this check always passes here.
                    if (tmp1 != null) {
                      notifyBeforeStatementExecution(9);
                      engineData.__deciaAggregateVar.add(tmp1);
                      notifyAfterStatementExecution(9);
                    }
                    notifyAfterStatementExecution(9);
                  }
                  notifyAfterStatementExecution(9);
                  // schedule update/modify of altered objects
                  updateData();
                  updateGenerators();
                } finally {
                  engine.popExecutionObject();
                }
                // After the pop, the parameter field mirrors the aggregate's current result, so
                // the output reflects the first advice added so far.
                engine.recomendaciónMeteorológica = engine.__deciaAggregateVar
                    .getBoxedResult();
              } catch (Exception e) {
                // Exceptions from the action go to the action handler, and ruleExecutionEnded is
                // then reported in the finally block.
                handleExceptionRaisedInAction(e, this.getLocation());
              } finally {
                ruleExecutionEnded(this, ri);
              }

            }
          }
        }
      }
    } catch (EngineException e) {
      throw e;
    } catch (Exception e) {
      // Other exceptions raised in the condition are reported with the location that was current
      // when they occurred.
      handleExceptionRaisedInCondition(e, this.getLocation());
    }
  }

  /* Autogenerated code for the weather recommendation table rule */
  public final void rule_tabla$0020$0020de$0020recomendaciones$0020meteorológicas() {
    // Reads the forecast in the same guarded way as the storm rule, then enters the row chain only
    // when a forecast is present.
    try {
      Pronuf3sticoDelTiempo p = null;
      boolean tmp2Valid = false;
      try {
        p = engineData.pronósticoDelTiempo;
        tmp2Valid = true;
      } catch (Exception _e_infra_cond) {
        if (aeh.hasSoftException(_e_infra_cond)) {
          tmp2Valid = false;
          exceptionLogger(_e_infra_cond);
        }}
      if (!tmp2Valid) {
      } else {
        if (p == null) {
        } else {
          // Cleared before the chain, so after it the flag tells whether any rain row matched in
          // this pass.
          multi_1_0_ = false;
          // Starts at the highest rain row. Each row first calls the row below it, so the rows are
          // actually tested from the lowest range upward.
          multi_1_0__2(p);
        }
      }
    } catch (EngineException e) {
      throw e;
    } catch (Exception e) {
      handleExceptionRaisedInCondition(e, this.getLocation());
    }
  }

  /* Rain forecast row: 80 <= rain < 100 */
  public void multi_1_0__2(Pronuf3sticoDelTiempo p) {
    // Calling the lower row first makes the test order 0–20, 20–80 and then 80–100. All three
    // conditions are evaluated, but the ranges do not overlap, so at most one of them matches.
    multi_1_0__1(p);

    boolean result0 = false;
    try {
      // The rain value is read from engineData rather than from p; both refer to the same object,
      // since p was read from that field. A null rain value throws NullPointerException, and the
      // catch below absorbs it.
      double lluvia = engineData.pronósticoDelTiempo.getPronósticoDeLluvia()
          .doubleValue();
      // The range is half-open, 80 inclusive to 100 exclusive. For example, 99.5 matches, 100
      // matches no row at all, and NaN fails both comparisons and matches nothing.
      result0 = !(lluvia < 80) && lluvia < 100;
    } catch (Exception _e_infra_cond) {
      if (aeh.hasSoftException(_e_infra_cond)) {
        result0 = false;
        exceptionLogger(_e_infra_cond);
      }}
    if (result0) {
      // The flag is set as soon as the condition holds, even if getRuleInstance then returns null
      // and no action runs.
      multi_1_0_ = true;
      RuleInstanceImpl ri = null;
      ri = getRuleInstance(SEQEngineDefinition.rulesArray[1], p);
      currentRule = ri;
      if (ri != null) {
        ri.setRuleAction((FastRuleAction) (RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1])
            .getRuleActions().get(4));
        EngineData engine = engineData;
        ruleExecutionStarted(this, ri);
        try {
          ruleCounter++;
          try {
            engine.pushExecutionObject(ri);
            notifyBeforeStatementExecution(10);
            {
              java.lang.String tmp3 = null;
              notifyBeforeStatementExecution(10);
              tmp3 = "El día estará lluvioso. ¡Toma tu paraguas!";
              notifyAfterStatementExecution(10);
              notifyBeforeStatementExecution(10);
              if (tmp3 != null) {
                notifyBeforeStatementExecution(10);
                engineData.__deciaAggregateVar.add(tmp3);
                notifyAfterStatementExecution(10);
              }
              notifyAfterStatementExecution(10);
            }
            notifyAfterStatementExecution(10);
            // schedule update/modify of altered objects
            notifyBeforeStatementExecution(11);
            updateData();
            updateGenerators();
            notifyAfterStatementExecution(11);
          } finally {
            engine.popExecutionObject();
          }
          // Once the action finishes, the field mirrors the aggregate's result. Under the First
          // aggregate this is the first advice added, not necessarily this row's.
          engine.recomendaciónMeteorológica = engine.__deciaAggregateVar
              .getBoxedResult();
        } catch (Exception e) {
          handleExceptionRaisedInAction(e, this.getLocation());
        } finally {
          ruleExecutionEnded(this, ri);
        }

      }
    }
  }

  /* Rain forecast row: 20 <= rain < 80 */
  public void multi_1_0__1(Pronuf3sticoDelTiempo p) {
    // This row also calls the lowest row first, so the 0–20 row and any temperature rows it starts
    // run before this test.
    multi_1_0__0(p);

    boolean result0 = false;
    try {
      double lluvia = engineData.pronósticoDelTiempo.getPronósticoDeLluvia()
          .doubleValue();
      // For example, a value of exactly 20 fails the lower row, because 20 < 20 is false, and
      // matches this one; a value of 79.9 also matches here.
      result0 = !(lluvia < 20) && lluvia < 80;
    } catch (Exception _e_infra_cond) {
      if (aeh.hasSoftException(_e_infra_cond)) {
        result0 = false;
        exceptionLogger(_e_infra_cond);
      }}
    if (result0) {
      multi_1_0_ = true;
      RuleInstanceImpl ri = null;
      ri = getRuleInstance(SEQEngineDefinition.rulesArray[1], p);
      currentRule = ri;
      if (ri != null) {
        ri.setRuleAction((FastRuleAction) (RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1])
            .getRuleActions().get(3));
        EngineData engine = engineData;
        ruleExecutionStarted(this, ri);
        try {
          ruleCounter++;
          try {
            engine.pushExecutionObject(ri);
            notifyBeforeStatementExecution(4);
            {
              java.lang.String tmp4 = null;
              notifyBeforeStatementExecution(4);
              tmp4 = "Se prevé un día nublado. ¡Recuerda llevar paraguas!";
              notifyAfterStatementExecution(4);
              notifyBeforeStatementExecution(4);
              if (tmp4 != null) {
                notifyBeforeStatementExecution(4);
                engineData.__deciaAggregateVar.add(tmp4);
                notifyAfterStatementExecution(4);
              }
              notifyAfterStatementExecution(4);
            }
            notifyAfterStatementExecution(4);
            // schedule update/modify of altered objects
            notifyBeforeStatementExecution(5);
            updateData();
            updateGenerators();
            notifyAfterStatementExecution(5);
          } finally {
            engine.popExecutionObject();
          }
          engine.recomendaciónMeteorológica = engine.__deciaAggregateVar
              .getBoxedResult();
        } catch (Exception e) {
          handleExceptionRaisedInAction(e, this.getLocation());
        } finally {
          ruleExecutionEnded(this, ri);
        }

      }
    }
  }

  /* Rain forecast row: 0 <= rain < 20, continues with the temperature rows */
  public void multi_1_0__0(Pronuf3sticoDelTiempo p) {
    // This is the bottom of the rain chain and calls no lower row. It adds no advice of its own
    // and only decides whether the temperature rows are tested.
    boolean result0 = false;
    try {
      double lluvia = engineData.pronósticoDelTiempo.getPronósticoDeLluvia()
          .doubleValue();
      // The range is 0 inclusive to 20 exclusive. For example, 0 and 19.9 match, while a negative
      // value matches no rain row.
      result0 = !(lluvia < 0) && lluvia < 20;
    } catch (Exception _e_infra_cond) {
      if (aeh.hasSoftException(_e_infra_cond)) {
        result0 = false;
        exceptionLogger(_e_infra_cond);
      }}
    if (result0) {
      multi_1_0_ = true;
      multi_2_1_ = false;
      // The temperature rows are tested only for low rain. For example, with 10 for rain and frío,
      // the coat advice is added; with 50 for rain, the temperature is never examined.
      multi_2_1__2(p);
    }
  }

  /* Temperature row: caliente */
  public void multi_2_1__2(Pronuf3sticoDelTiempo p) {
    // The temperature chain works like the rain chain: the row for frío is tested first, then
    // cálido, then caliente.
    multi_2_1__1(p);

    boolean result0 = false;
    try {
      // A null temperature throws NullPointerException on equals. The catch absorbs it, and the
      // row then counts as not matched.
      result0 = engineData.pronósticoDelTiempo.getTemperatura().equals(
          Temperatura.caliente);
    } catch (Exception _e_infra_cond) {
      if (aeh.hasSoftException(_e_infra_cond)) {
        result0 = false;
        exceptionLogger(_e_infra_cond);
      }}
    if (result0) {
      multi_2_1_ = true;
      RuleInstanceImpl ri = null;
      ri = getRuleInstance(SEQEngineDefinition.rulesArray[1], p);
      currentRule = ri;
      if (ri != null) {
        ri.setRuleAction((FastRuleAction) (RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1])
            .getRuleActions().get(2));
        EngineData engine = engineData;
        ruleExecutionStarted(this, ri);
        try {
          ruleCounter++;
          try {
            engine.pushExecutionObject(ri);
            notifyBeforeStatementExecution(0);
            {
              java.lang.String tmp5 = null;
              notifyBeforeStatementExecution(0);
              tmp5 = "¡Va a hacer calor! ¡Recuerda llevar agua!";
              notifyAfterStatementExecution(0);
              notifyBeforeStatementExecution(0);
              if (tmp5 != null) {
                notifyBeforeStatementExecution(0);
                engineData.__deciaAggregateVar.add(tmp5);
                notifyAfterStatementExecution(0);
              }
              notifyAfterStatementExecution(0);
            }
            notifyAfterStatementExecution(0);
            // schedule update/modify of altered objects
            notifyBeforeStatementExecution(1);
            updateData();
            updateGenerators();
            notifyAfterStatementExecution(1);
          } finally {
            engine.popExecutionObject();
          }
          engine.recomendaciónMeteorológica = engine.__deciaAggregateVar
              .getBoxedResult();
        } catch (Exception e) {
          handleExceptionRaisedInAction(e, this.getLocation());
        } finally {
          ruleExecutionEnded(this, ri);
        }

      }
    }
  }

  /* Temperature row: cálido */
  public void multi_2_1__1(Pronuf3sticoDelTiempo p) {
    // Calls the frío row before testing cálido.
    multi_2_1__0(p);

    boolean result0 = false;
    try {
      result0 = engineData.pronósticoDelTiempo.getTemperatura().equals(
          Temperatura.cálido);
    } catch (Exception _e_infra_cond) {
      if (aeh.hasSoftException(_e_infra_cond)) {
        result0 = false;
        exceptionLogger(_e_infra_cond);
      }}
    if (result0) {
      multi_2_1_ = true;
      RuleInstanceImpl ri = null;
      ri = getRuleInstance(SEQEngineDefinition.rulesArray[1], p);
      currentRule = ri;
      if (ri != null) {
        ri.setRuleAction((FastRuleAction) (RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1])
            .getRuleActions().get(1));
        EngineData engine = engineData;
        ruleExecutionStarted(this, ri);
        try {
          ruleCounter++;
          try {
            engine.pushExecutionObject(ri);
            notifyBeforeStatementExecution(2);
            {
              java.lang.String tmp6 = null;
              notifyBeforeStatementExecution(2);
              tmp6 = "¡Disfruta de este agradable día!";
              notifyAfterStatementExecution(2);
              notifyBeforeStatementExecution(2);
              if (tmp6 != null) {
                notifyBeforeStatementExecution(2);
                engineData.__deciaAggregateVar.add(tmp6);
                notifyAfterStatementExecution(2);
              }
              notifyAfterStatementExecution(2);
            }
            notifyAfterStatementExecution(2);
            // schedule update/modify of altered objects
            notifyBeforeStatementExecution(3);
            updateData();
            updateGenerators();
            notifyAfterStatementExecution(3);
          } finally {
            engine.popExecutionObject();
          }
          engine.recomendaciónMeteorológica = engine.__deciaAggregateVar
              .getBoxedResult();
        } catch (Exception e) {
          handleExceptionRaisedInAction(e, this.getLocation());
        } finally {
          ruleExecutionEnded(this, ri);
        }

      }
    }
  }

  /* Temperature row: frío */
  public void multi_2_1__0(Pronuf3sticoDelTiempo p) {
    // This is the bottom of the temperature chain, so it is the first temperature row tested.
    boolean result0 = false;
    try {
      result0 = engineData.pronósticoDelTiempo.getTemperatura().equals(
          Temperatura.frío);
    } catch (Exception _e_infra_cond) {
      if (aeh.hasSoftException(_e_infra_cond)) {
        result0 = false;
        exceptionLogger(_e_infra_cond);
      }}
    if (result0) {
      multi_2_1_ = true;
      RuleInstanceImpl ri = null;
      ri = getRuleInstance(SEQEngineDefinition.rulesArray[1], p);
      currentRule = ri;
      if (ri != null) {
        ri.setRuleAction((FastRuleAction) (RuleAction) ((Rule) SEQEngineDefinition.rulesArray[1])
            .getRuleActions().get(0));
        EngineData engine = engineData;
        ruleExecutionStarted(this, ri);
        try {
          ruleCounter++;
          try {
            engine.pushExecutionObject(ri);
            notifyBeforeStatementExecution(6);
            {
              java.lang.String tmp7 = null;
              notifyBeforeStatementExecution(6);
              tmp7 = "El día será frío. ¡Coge un abrigo!";
              notifyAfterStatementExecution(6);
              notifyBeforeStatementExecution(6);
              if (tmp7 != null) {
                notifyBeforeStatementExecution(6);
                engineData.__deciaAggregateVar.add(tmp7);
                notifyAfterStatementExecution(6);
              }
              notifyAfterStatementExecution(6);
            }
            notifyAfterStatementExecution(6);
            // schedule update/modify of altered objects
            notifyBeforeStatementExecution(7);
            updateData();
            updateGenerators();
            notifyAfterStatementExecution(7);
          } finally {
            engine.popExecutionObject();
          }
          engine.recomendaciónMeteorológica = engine.__deciaAggregateVar
              .getBoxedResult();
        } catch (Exception e) {
          handleExceptionRaisedInAction(e, this.getLocation());
        } finally {
          ruleExecutionEnded(this, ri);
        }

      }
    }
  }

  // Evaluates the supplier and always returns a tuple. It holds the result and null on success, or
  // false and the caught exception on failure. Every exception is recorded, but only soft ones are
  // logged.
  public AEHTuple aehEval(BoolSupplier code) throws Exception {
    boolean result = false;
    Exception e = null;
    try {
      result = code.get();
    } catch (Exception _e_infra_eval) {
      if (aeh.hasSoftException(_e_infra_eval)) {
        exceptionLogger(_e_infra_eval);
      }
      e = _e_infra_eval;
    }

    return new AEHTuple(result, e);
  }

  // Returns the supplier's value, or false if it throws. The exception is never rethrown, even
  // though the method declares throws Exception.
  public boolean aehProjF(BoolSupplier code) throws Exception {
    boolean result = false;
    try {
      result = code.get();
    } catch (Exception _e_infra_proj) {
      if (aeh.hasSoftException(_e_infra_proj)) {
        exceptionLogger(_e_infra_proj);
      }
    }

    return result;
  }

  // Reports the exception to listeners as handled in a condition, then logs it at FINE level.
  private void exceptionLogger(Exception e) {
    try {
      exceptionAutomaticallyHandledInCondition(this, e);
      // The location message is used only when FINE is enabled and a location exists. Otherwise a
      // fixed text is logged at FINE, which the logger drops when that level is disabled.
      if (LOGGER.isLoggable(Level.FINE) && this.getLocation() != null) {
        LOGGER.log(Level.FINE,
            "AEH_LOG: " + e.toString() + ": " + this.getLocation().getMessage());
      } else {
        LOGGER.log(
            Level.FINE,
            new StringBuilder().append("AEH_LOG: ").append(e.toString())
                .append(": ").append("EXCEPTION HANDLING").toString());
      }
    } catch (Exception _e) {}
  }

}
