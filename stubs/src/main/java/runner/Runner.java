/* The start of the program: it plays the decision host's part for the decision services. */
package runner;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.ibm.decision.run.RunContext;
import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.decision.run.impl.ConvenientInput;
import com.ibm.decision.run.impl.RunContextImpl;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * Finds every decision service provider listed in META-INF/services and runs its operations.
 * <pre>
 *   list                      prints every operation and the package of its provider
 *   run OPERATION FILE.json   runs one (FILE "-" is standard input), prints the result as JSON
 * </pre>
 * OPERATION is the registered name, or PACKAGE.NAME where two providers register one name.
 * The JSON object is keyed by the decision's input parameter names. An unknown operation or bad
 * input prints a message and exits with 2; a decision that fails prints its error and exits with 1.
 */
public final class Runner {
    public static final ObjectMapper JSON = new ObjectMapper().registerModule(new JavaTimeModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS).disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    /** A registered operation: its name, its provider's package and its decision class. */
    public record Operation(String name, String providerPackage, Class<?> decision) {
        String qualifiedName() {
            return providerPackage + "." + name;
        }
    }

    /** Bad input or an unknown operation: the message goes to the user, the exit code is 2. */
    public static class UsageException extends Exception {
        public UsageException(String message) {
            super(message);
        }
    }

    private Runner() {
    }

    public static void main(String[] args) {
        System.exit(run(args, System.out, System.err));
    }

    /** Runs one command line; returns the exit code. */
    public static int run(String[] args, PrintStream out, PrintStream err) {
        try {
            if (args.length == 1 && args[0].equals("list")) {
                for (Operation op : operations()) {
                    out.println(op.name() + "\t" + op.providerPackage());
                }
                return 0;
            }
            if (args.length == 3 && args[0].equals("run")) {
                Operation op = find(args[1]);
                JsonNode json = args[2].equals("-") ? JSON.readTree(System.in) : JSON.readTree(new File(args[2]));
                out.println(JSON.writerWithDefaultPrettyPrinter().writeValueAsString(run(op.qualifiedName(), json)));
                return 0;
            }
            err.println("usage: list | run OPERATION FILE.json (- for standard input)");
        } catch (UsageException | IOException e) {
            err.println(e.getMessage());
        } catch (RuntimeException e) {
            err.println(args[1] + " failed: " + e.getMessage());
            return 1;
        }
        return 2;
    }

    /** Every operation of every provider found. */
    public static List<Operation> operations() {
        List<Operation> found = new ArrayList<>();
        for (AbstractDecisionProvider provider : ServiceLoader.load(AbstractDecisionProvider.class)) {
            provider.getDecisionOperations().forEach(
                    (name, decision) -> found.add(new Operation(name, provider.getClass().getPackageName(), decision)));
        }
        return found;
    }

    /** The operation of that name, or of that package-qualified name. */
    public static Operation find(String name) throws UsageException {
        List<Operation> matches = new ArrayList<>();
        for (Operation op : operations()) {
            if (op.qualifiedName().equals(name)) {
                return op;
            }
            if (op.name().equals(name)) {
                matches.add(op);
            }
        }
        if (matches.size() == 1) {
            return matches.get(0);
        }
        if (matches.isEmpty()) {
            throw new UsageException("Unknown operation: " + name + " (see list)");
        }
        StringBuilder names = new StringBuilder();
        matches.forEach(op -> names.append(' ').append(op.qualifiedName()));
        throw new UsageException("Operation " + name + " is registered more than once; name one of:" + names);
    }

    /**
     * Runs an operation: each JSON value becomes the type of the Input field of its name, the
     * Input is set from that map, and the decision runs with a new run context.
     */
    public static Object run(String operationName, JsonNode json) throws UsageException {
        Operation op = find(operationName);
        if (json == null || !json.isObject()) {
            throw new UsageException("The input must be a JSON object keyed by the input names of " + op.name());
        }
        try {
            Method run = runMethod(op.decision());
            ConvenientInput input = (ConvenientInput) run.getParameterTypes()[0].getConstructor().newInstance();
            Map<String, Object> values = new HashMap<>();
            for (Iterator<Map.Entry<String, JsonNode>> it = json.fields(); it.hasNext();) {
                Map.Entry<String, JsonNode> e = it.next();
                java.lang.reflect.Field field;
                try {
                    field = input.getClass().getField(e.getKey());
                } catch (NoSuchFieldException x) {
                    throw new UsageException("Unknown input " + e.getKey() + " of " + op.name() + "; inputs: " + input.asMap().keySet());
                }
                try {
                    values.put(e.getKey(), JSON.convertValue(e.getValue(), JSON.constructType(field.getGenericType())));
                } catch (IllegalArgumentException x) {
                    throw new UsageException("Bad value of " + e.getKey() + ": " + x.getMessage());
                }
            }
            input.set(values);
            Object decision = op.decision().getConstructor().newInstance();
            return run.invoke(decision, input, new RunContextImpl());
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(op.decision() + " is not a decision service", e);
        }
    }

    /** The decision's run(Input, RunContext). */
    private static Method runMethod(Class<?> decision) throws NoSuchMethodException {
        for (Method m : decision.getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (m.getName().equals("run") && p.length == 2 && ConvenientInput.class.isAssignableFrom(p[0])
                    && p[1] == RunContext.class && !java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
                return m;
            }
        }
        throw new NoSuchMethodException(decision.getName() + ".run(Input, RunContext)");
    }
}
