// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import java.util.ArrayList;
import java.util.List;

public class IlxJITBlockStat extends IlxJITStat {
    private final List<IlxJITStat> statements;

    public IlxJITBlockStat(int capacity) {
        statements = new ArrayList<IlxJITStat>(capacity);
    }

    public void addStatement(IlxJITStat statement) {
        statements.add(statement);
    }

    public List<IlxJITStat> getStatements() {
        return statements;
    }
}
