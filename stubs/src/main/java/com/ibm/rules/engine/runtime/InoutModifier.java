/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.runtime;

/** Direction of an engine parameter. */
public enum InoutModifier {
    IN, OUT, INOUT
}
