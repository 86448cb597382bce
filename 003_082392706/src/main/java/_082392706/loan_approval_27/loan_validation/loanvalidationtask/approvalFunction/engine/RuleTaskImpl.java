/*
 * Rule task that collects rules by full name from its rule engine definition and turns them into a
 * rule group. All rules must be added before initRuleGroup, because the group is built from the
 * list as it stands at that call.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine;

import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleGroup;
import com.ibm.rules.engine.ruledef.runtime.RuleGroupFactory;
import com.ibm.rules.engine.ruleflow.runtime.RuleTask;

import java.util.ArrayList;
import java.util.List;

public abstract class RuleTaskImpl extends TaskImpl implements RuleTask {

    private RuleEngineDefinition _definition;

    private List<Rule> rules;

    private RuleGroup group;

    public RuleEngineDefinition getDefinition() {
        return _definition;
    }

    public RuleTaskImpl(String name, RuleEngineDefinition definition) {
        super(name);
        this._definition = definition;
        this.rules = new ArrayList<>();
    }

    public void addRule(String ruleFullName) {
        // The name is resolved to a Rule at once, and the Rule, not the name, is stored.
        rules.add(_definition.getRule(ruleFullName));
    }

    public void initRuleGroup() {
        // With no rules the group is left as it was, null unless intersectGroup was called
        // directly.
        if (!rules.isEmpty()) {
            RuleGroupFactory factory = _definition.getRuleGroupFactory();
            List<RuleGroup> groups = new ArrayList<RuleGroup>();
            intersectGroup(factory.createRuleGroup(getRules()));
        }
    }

    public RuleGroup getGroup() {
        return group;
    }

    public List<Rule> getRules() {
        return rules;
    }

    /**
     * The first group becomes the task's group; each later one narrows it to the intersection with
     * the current group.
     */
    public void intersectGroup(RuleGroup ruleGroup) {
        if (group == null)
            group = ruleGroup;
        else
            group = group.intersection(ruleGroup);
    }
}
