import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** Runs a body with standard output or error sent to a buffer, and returns what it printed, as UTF-8. */
class Capture {
    interface Body {
        void run() throws Exception;
    }

    static String out(Body body) throws Exception {
        return run(false, body);
    }

    static String err(Body body) throws Exception {
        return run(true, body);
    }

    private static String run(boolean err, Body body) throws Exception {
        PrintStream old = err ? System.err : System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream stream = new PrintStream(buffer, true, "UTF-8");
        if (err) System.setErr(stream); else System.setOut(stream);
        try {
            body.run();
        } finally {
            if (err) System.setErr(old); else System.setOut(old);
        }
        // Normalising line separators lets expected strings use "\n" on every platform.
        return buffer.toString("UTF-8").replace(System.lineSeparator(), "\n");
    }
}
