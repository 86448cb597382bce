/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.decia.runtime;

/** How the rules of a decision node combine: all in sequence, or the first that matches. */
public enum HitPolicy {
    sequence, first
}
