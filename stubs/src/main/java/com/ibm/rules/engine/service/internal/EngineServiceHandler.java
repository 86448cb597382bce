/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.service.internal;

/** Sets up the services of an engine; the engines of this project use none that need it. */
public abstract class EngineServiceHandler {
    protected EngineServiceHandler(EngineServicesImpl engineServices) {
    }

    /** Services that depend on a running engine: none in the stand-in. */
    public static void initDependantServices(Object engine) {
    }

    public static void resetDependantServices(Object engine) {
    }
}
