/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.service;

/** Gives the services of an engine by kind. */
public interface EngineServices {
    <T> T getService(Class<T> kind);
}
