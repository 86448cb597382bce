// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

/**
 * try/catch/finally; nothing gives it a body or catches, and the coder does not code it.
 */
public class IlxJITTryStat extends IlxJITStat {
    public static class Catch {
    }
}
