/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.service;

/** A service an engine may be given. */
public interface EngineService {
}
