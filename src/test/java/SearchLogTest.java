/*
 * Checks the line SearchLog.log prints to standard output and that it returns true.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SearchLogTest {
    @Test
    public void logPrintsTypeAndMessageAndReturnsTrue() throws Exception {
        boolean[] result = new boolean[1];
        // The one-element array carries the result out of the lambda, which cannot assign a local
        // variable.
        assertEquals("search log:query\t中文\n", Capture.out(() -> result[0] = SearchLog.log("query", "中文")));
        assertTrue(result[0]);
    }
}
