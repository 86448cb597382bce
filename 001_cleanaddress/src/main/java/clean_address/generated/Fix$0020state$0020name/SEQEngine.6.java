package clean_address.generated.Fix$0020state$0020name;

import clean_address.generated.Fix$0020state$0020name.fastpath.AbstractDeciaSeqEngine;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.generated.clean_address.aeh;

import java.util.List;

import unnamed.AdressRecord;

/**
 * Each multi_15_0__N method first calls the method with the next lower suffix, then tests its own
 * state code. One call to the highest method therefore runs every lower check in ascending order,
 * for example __37 → __36 → __35 → __34 → __33. A later match writes after an earlier one, so the
 * last matching check decides the state.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {
  /**
   * Set to true whenever any of these state checks matches. It is never reset here, so it stays
   * true across the rest of the chain once a match has occurred.
   */
  protected boolean multi_15_0_;

  /**
   * Maps the code "OK" to "Oklahoma" after all checks up to __34 have run.
   */
  public void multi_15_0__35(AdressRecord record) {
    try {
      // This call must come before this method's own test to keep the ascending order of the
      // chain.
      multi_15_0__34(record);
      boolean cond_1 = false;
      boolean cond_0 = false;
      try {
        // If getState() returns null, equals throws here and cond_0 stays false. The exception is
        // logged only when aeh reports it as soft; otherwise it is dropped, and this check just
        // does not match.
        cond_0 = engineData.preprocessing.getState().equals("OK");
      } catch(Exception e) {
        if (aeh.hasSoftException(e)) {
          exceptionLogger(e);
        }
      }
      if (cond_0) {
        multi_15_0_ = true;
        RuleInstanceImpl currentRuleInstance_36_2_ = null;
        // Every check in this chain uses rulesArray[1]. If no rule instance comes back, the action
        // is skipped, but multi_15_0_ has already been set.
        currentRuleInstance_36_2_ = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
        currentRule = currentRuleInstance_36_2_;
        if (currentRuleInstance_36_2_ != null) {
          // The action index equals the method's suffix, here 35. Renumbering a method without
          // changing this index would run another state's action.
          currentRuleInstance_36_2_.setRuleAction(
              (FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[1])
                  .getRuleActions()
                  .get(35)
          );
          // Kept in a local so the pop in the finally block works on the same engine data object
          // that received the push.
          AbstractEngineData engineData_37_6_ = engineData;
          // Paired with ruleExecutionEnded in the outer finally, so the end notification is sent
          // even when the action fails.
          ruleExecutionStarted(this, currentRuleInstance_36_2_);
          try {
            try {
              // Counts the rule as fired before its action runs, so a failing action is still
              // counted.
              ruleCounter++;
              try {
                engineData_37_6_.pushExecutionObject(currentRuleInstance_36_2_);
                notifyBeforeStatementExecution(185);
                // The output record is shared through engineData. All matching checks write into
                // the same object, not into the input record.
                AdressRecord fixStateName = engineData.fixStateName;
                notifyAfterStatementExecution(185);
                notifyBeforeStatementExecution(186);
                // The record is created on first use with all fields null and stored back in
                // engineData, so later checks in the chain reuse it. Only the state field is set
                // by these actions.
                if (fixStateName == null) {
                  engineData.fixStateName =
                    fixStateName =
                      new AdressRecord(
                        (String)null,
                        (String)null,
                        (List)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null
                      );
                }
                notifyAfterStatementExecution(186);
                notifyBeforeStatementExecution(187);
                fixStateName.setState(
                  "Oklahoma"
                );
                notifyAfterStatementExecution(187);
              } catch (Exception e) {
                // Rethrown unchanged so the finally block pops the execution object first. The
                // outer catch then reports the error.
                throw e;
              } finally {
                engineData_37_6_.popExecutionObject();
              }
            } catch(Exception e) {
              // Exceptions from the action are passed to the handler instead of leaving the
              // method. The rest of the chain still runs unless the handler throws.
              handleExceptionRaisedInAction(e, getLocation());
            }
          } finally {
            ruleExecutionEnded(this, currentRuleInstance_36_2_);
          }
        }
      }
      if (cond_1) {
        multi_15_0_ = true;
      }
    } catch (Throwable undeclared) {
      // Any Throwable, checked exceptions included, goes through rethrow$, so this method needs no
      // throws clause.
      throw rethrow$(undeclared);
    }
  }

  /**
   * Maps "OH" to "Ohio" and uses action index 34, after __33 has run.
   */
  public void multi_15_0__34(AdressRecord record) {
    try {
      multi_15_0__33(record);
      boolean cond_1 = false;
      boolean cond_0 = false;
      try {
        cond_0 = engineData.preprocessing.getState().equals("OH");
      } catch(Exception e) {
        if (aeh.hasSoftException(e)) {
          exceptionLogger(e);
        }
      }
      if (cond_0) {
        multi_15_0_ = true;
        RuleInstanceImpl currentRuleInstance_33_2_ = null;
        currentRuleInstance_33_2_ = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
        currentRule = currentRuleInstance_33_2_;
        if (currentRuleInstance_33_2_ != null) {
          currentRuleInstance_33_2_.setRuleAction(
              (FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[1])
                  .getRuleActions()
                  .get(34)
          );
          AbstractEngineData engineData_33_6_ = engineData;
          ruleExecutionStarted(this, currentRuleInstance_33_2_);
          try {
            try {
              ruleCounter++;
              try {
                engineData_33_6_.pushExecutionObject(currentRuleInstance_33_2_);
                notifyBeforeStatementExecution(188);
                AdressRecord fixStateName = engineData.fixStateName;
                notifyAfterStatementExecution(188);
                notifyBeforeStatementExecution(189);
                if (fixStateName == null) {
                  engineData.fixStateName =
                    fixStateName =
                      new AdressRecord(
                        (String)null,
                        (String)null,
                        (List)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null
                      );
                }
                notifyAfterStatementExecution(189);
                notifyBeforeStatementExecution(190);
                fixStateName.setState(
                  "Ohio"
                );
                notifyAfterStatementExecution(190);
              } catch (Exception e) {
                throw e;
              } finally {
                engineData_33_6_.popExecutionObject();
              }
            } catch(Exception e) {
              handleExceptionRaisedInAction(e, getLocation());
            }
          } finally {
            ruleExecutionEnded(this, currentRuleInstance_33_2_);
          }
        }
      }
      if (cond_1) {
        multi_15_0_ = true;
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Maps "PA" to "Pennsylvania" with action index 37. As the highest suffix shown, calling it runs
   * the whole chain from __26 upward through __37.
   */
  public void multi_15_0__37(AdressRecord record) {
    try {
      multi_15_0__36(record);
      boolean cond_1 = false;
      boolean cond_0 = false;
      try {
        cond_0 = engineData.preprocessing.getState().equals("PA");
      } catch(Exception e) {
        if (aeh.hasSoftException(e)) {
          exceptionLogger(e);
        }
      }
      if (cond_0) {
        multi_15_0_ = true;
        RuleInstanceImpl currentRuleInstance_39_2_ = null;
        currentRuleInstance_39_2_ = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
        currentRule = currentRuleInstance_39_2_;
        if (currentRuleInstance_39_2_ != null) {
          currentRuleInstance_39_2_.setRuleAction(
              (FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[1])
                  .getRuleActions()
                  .get(37)
          );
          AbstractEngineData engineData_39_6_ = engineData;
          ruleExecutionStarted(this, currentRuleInstance_39_2_);
          try {
            try {
              ruleCounter++;
              try {
                engineData_39_6_.pushExecutionObject(currentRuleInstance_39_2_);
                notifyBeforeStatementExecution(191);
                AdressRecord fixStateName = engineData.fixStateName;
                notifyAfterStatementExecution(191);
                notifyBeforeStatementExecution(192);
                if (fixStateName == null) {
                  engineData.fixStateName =
                    fixStateName =
                      new AdressRecord(
                        (String)null,
                        (String)null,
                        (List)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null
                      );
                }
                notifyAfterStatementExecution(192);
                notifyBeforeStatementExecution(193);
                fixStateName.setState(
                  "Pennsylvania"
                );
                notifyAfterStatementExecution(193);
              } catch (Exception e) {
                throw e;
              } finally {
                engineData_39_6_.popExecutionObject();
              }
            } catch(Exception e) {
              handleExceptionRaisedInAction(e, getLocation());
            }
          } finally {
            ruleExecutionEnded(this, currentRuleInstance_39_2_);
          }
        }
      }
      if (cond_1) {
        multi_15_0_ = true;
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Maps "OR" to "Oregon" with action index 36, after __35 has run.
   */
  public void multi_15_0__36(AdressRecord record) {
    try {
      multi_15_0__35(record);
      boolean cond_1 = false;
      boolean cond_0 = false;
      try {
        cond_0 = engineData.preprocessing.getState().equals("OR");
      } catch(Exception e) {
        if (aeh.hasSoftException(e)) {
          exceptionLogger(e);
        }
      }
      if (cond_0) {
        multi_15_0_ = true;
        RuleInstanceImpl currentRuleInstance_34_2_ = null;
        currentRuleInstance_34_2_ = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
        currentRule = currentRuleInstance_34_2_;
        if (currentRuleInstance_34_2_ != null) {
          currentRuleInstance_34_2_.setRuleAction(
              (FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[1])
                  .getRuleActions()
                  .get(36)
          );
          AbstractEngineData engineData_35_6_ = engineData;
          ruleExecutionStarted(this, currentRuleInstance_34_2_);
          try {
            try {
              ruleCounter++;
              try {
                engineData_35_6_.pushExecutionObject(currentRuleInstance_34_2_);
                notifyBeforeStatementExecution(194);
                AdressRecord fixStateName = engineData.fixStateName;
                notifyAfterStatementExecution(194);
                notifyBeforeStatementExecution(195);
                if (fixStateName == null) {
                  engineData.fixStateName =
                    fixStateName =
                      new AdressRecord(
                        (String)null,
                        (String)null,
                        (List)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null
                      );
                }
                notifyAfterStatementExecution(195);
                notifyBeforeStatementExecution(196);
                fixStateName.setState(
                  "Oregon"
                );
                notifyAfterStatementExecution(196);
              } catch (Exception e) {
                throw e;
              } finally {
                engineData_35_6_.popExecutionObject();
              }
            } catch(Exception e) {
              handleExceptionRaisedInAction(e, getLocation());
            }
          } finally {
            ruleExecutionEnded(this, currentRuleInstance_34_2_);
          }
        }
      }
      if (cond_1) {
        multi_15_0_ = true;
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * The default copy rule runs before the abbreviation conversion, so any state the conversion
   * writes comes after, and wins over, the copied values.
   */
  public void callRules() {
    rule_Copy$0020by$0020default();
    rule_Convert$0020abbreviation();
  }

  /**
   * Maps "NH" to "New Hampshire" with action index 28, after __27 has run.
   */
  public void multi_15_0__28(AdressRecord record) {
    try {
      multi_15_0__27(record);
      boolean cond_1 = false;
      boolean cond_0 = false;
      try {
        cond_0 = engineData.preprocessing.getState().equals("NH");
      } catch(Exception e) {
        if (aeh.hasSoftException(e)) {
          exceptionLogger(e);
        }
      }
      if (cond_0) {
        multi_15_0_ = true;
        RuleInstanceImpl currentRuleInstance_38_2_ = null;
        currentRuleInstance_38_2_ = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
        currentRule = currentRuleInstance_38_2_;
        if (currentRuleInstance_38_2_ != null) {
          currentRuleInstance_38_2_.setRuleAction(
              (FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[1])
                  .getRuleActions()
                  .get(28)
          );
          AbstractEngineData engineData_38_6_ = engineData;
          ruleExecutionStarted(this, currentRuleInstance_38_2_);
          try {
            try {
              ruleCounter++;
              try {
                engineData_38_6_.pushExecutionObject(currentRuleInstance_38_2_);
                notifyBeforeStatementExecution(197);
                AdressRecord fixStateName = engineData.fixStateName;
                notifyAfterStatementExecution(197);
                notifyBeforeStatementExecution(198);
                if (fixStateName == null) {
                  engineData.fixStateName =
                    fixStateName =
                      new AdressRecord(
                        (String)null,
                        (String)null,
                        (List)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null
                      );
                }
                notifyAfterStatementExecution(198);
                notifyBeforeStatementExecution(199);
                fixStateName.setState(
                  "New Hampshire"
                );
                notifyAfterStatementExecution(199);
              } catch (Exception e) {
                throw e;
              } finally {
                engineData_38_6_.popExecutionObject();
              }
            } catch(Exception e) {
              handleExceptionRaisedInAction(e, getLocation());
            }
          } finally {
            ruleExecutionEnded(this, currentRuleInstance_38_2_);
          }
        }
      }
      if (cond_1) {
        multi_15_0_ = true;
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Maps "NV" to "Nevada" with action index 27, after __26 has run.
   */
  public void multi_15_0__27(AdressRecord record) {
    try {
      multi_15_0__26(record);
      boolean cond_1 = false;
      boolean cond_0 = false;
      try {
        cond_0 = engineData.preprocessing.getState().equals("NV");
      } catch(Exception e) {
        if (aeh.hasSoftException(e)) {
          exceptionLogger(e);
        }
      }
      if (cond_0) {
        multi_15_0_ = true;
        RuleInstanceImpl currentRuleInstance_38_2_ = null;
        currentRuleInstance_38_2_ = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
        currentRule = currentRuleInstance_38_2_;
        if (currentRuleInstance_38_2_ != null) {
          currentRuleInstance_38_2_.setRuleAction(
              (FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[1])
                  .getRuleActions()
                  .get(27)
          );
          AbstractEngineData engineData_38_6_ = engineData;
          ruleExecutionStarted(this, currentRuleInstance_38_2_);
          try {
            try {
              ruleCounter++;
              try {
                engineData_38_6_.pushExecutionObject(currentRuleInstance_38_2_);
                notifyBeforeStatementExecution(200);
                AdressRecord fixStateName = engineData.fixStateName;
                notifyAfterStatementExecution(200);
                notifyBeforeStatementExecution(201);
                if (fixStateName == null) {
                  engineData.fixStateName =
                    fixStateName =
                      new AdressRecord(
                        (String)null,
                        (String)null,
                        (List)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null
                      );
                }
                notifyAfterStatementExecution(201);
                notifyBeforeStatementExecution(202);
                fixStateName.setState(
                  "Nevada"
                );
                notifyAfterStatementExecution(202);
              } catch (Exception e) {
                throw e;
              } finally {
                engineData_38_6_.popExecutionObject();
              }
            } catch(Exception e) {
              handleExceptionRaisedInAction(e, getLocation());
            }
          } finally {
            ruleExecutionEnded(this, currentRuleInstance_38_2_);
          }
        }
      }
      if (cond_1) {
        multi_15_0_ = true;
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Maps "NJ" to "New Jersey" with action index 29, after __28 has run.
   */
  public void multi_15_0__29(AdressRecord record) {
    try {
      multi_15_0__28(record);
      boolean cond_1 = false;
      boolean cond_0 = false;
      try {
        // The comparison is exact and case-sensitive. A lower-case or padded code such as "nj "
        // does not match.
        cond_0 = engineData.preprocessing.getState().equals("NJ");
      } catch(Exception e) {
        if (aeh.hasSoftException(e)) {
          exceptionLogger(e);
        }
      }
      if (cond_0) {
        multi_15_0_ = true;
        RuleInstanceImpl currentRuleInstance_43_2_ = null;
        currentRuleInstance_43_2_ = getRuleInstance(SEQEngineDefinition.rulesArray[1], record);
        currentRule = currentRuleInstance_43_2_;
        if (currentRuleInstance_43_2_ != null) {
          currentRuleInstance_43_2_.setRuleAction(
              (FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[1])
                  .getRuleActions()
                  .get(29)
          );
          AbstractEngineData engineData_43_6_ = engineData;
          ruleExecutionStarted(this, currentRuleInstance_43_2_);
          try {
            try {
              ruleCounter++;
              try {
                engineData_43_6_.pushExecutionObject(currentRuleInstance_43_2_);
                notifyBeforeStatementExecution(203);
                AdressRecord fixStateName = engineData.fixStateName;
                notifyAfterStatementExecution(203);
                notifyBeforeStatementExecution(204);
                if (fixStateName == null) {
                  engineData.fixStateName =
                    fixStateName =
                      new AdressRecord(
                        (String)null,
                        (String)null,
                        (List)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null,
                        (String)null
                      );
                }
                notifyAfterStatementExecution(204);
                notifyBeforeStatementExecution(205);
                fixStateName.setState(
                  "New Jersey"
                );
                notifyAfterStatementExecution(205);
              } catch (Exception e) {
                throw e;
              } finally {
                engineData_43_6_.popExecutionObject();
              }
            } catch(Exception e) {
              handleExceptionRaisedInAction(e, getLocation());
            }
          } finally {
            ruleExecutionEnded(this, currentRuleInstance_43_2_);
          }
        }
      }
      if (cond_1) {
        multi_15_0_ = true;
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

}
