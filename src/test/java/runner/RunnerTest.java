/*
 * Checks that Runner exits with 2 for an unknown operation, for unreadable JSON input and for an
 * unknown command. Its output and error streams are captured in memory as UTF-8.
 */
package runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RunnerTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();

    private int run(String... args) {
        // The streams autoflush, so the byte buffers hold all the text by the time run returns.
        return Runner.run(args, new PrintStream(out, true, StandardCharsets.UTF_8), new PrintStream(err, true, StandardCharsets.UTF_8));
    }

    @Test
    void unknownOperationExitsWith2() {
        assertEquals(2, run("run", "No-such-operation", "-"));
        assertTrue(err.toString(StandardCharsets.UTF_8).contains("Unknown operation: No-such-operation"));
    }

    @Test
    void badJsonExitsWith2(@TempDir Path dir) throws Exception {
        Path file = Files.writeString(dir.resolve("bad.json"), "{\"status\": ");
        // Any registered operation serves here; the cut-off JSON must be refused with nothing
        // written to output.
        String operation = Runner.operations().get(0).name();
        assertEquals(2, run("run", operation, file.toString()));
        assertEquals("", out.toString(StandardCharsets.UTF_8));
    }

    @Test
    void unknownCommandExitsWith2() {
        assertEquals(2, run("start"));
        assertTrue(err.toString(StandardCharsets.UTF_8).startsWith("usage:"));
    }
}
