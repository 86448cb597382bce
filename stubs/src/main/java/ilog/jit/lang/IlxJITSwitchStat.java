// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import java.util.ArrayList;
import java.util.List;

public class IlxJITSwitchStat extends IlxJITStat {
    private IlxJITExpr value;
    private final List<Case> cases = new ArrayList<Case>();

    public void setValue(IlxJITExpr value) {
        this.value = value;
    }

    public IlxJITExpr getValue() {
        return value;
    }

    public void addCase(Case c) {
        cases.add(c);
    }

    public List<Case> getCases() {
        return cases;
    }

    /**
     * case test: body; a case without a test is the default one.
     */
    public static class Case {
        private final IlxJITExpr test;
        private final IlxJITStat body;

        public Case() {
            this(null, null);
        }

        public Case(IlxJITExpr test, IlxJITStat body) {
            this.test = test;
            this.body = body;
        }

        public IlxJITExpr getTest() {
            return test;
        }

        public IlxJITStat getBody() {
            return body;
        }
    }
}
