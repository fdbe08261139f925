/*
 * Runs the command-line entry point on a temporary file and compares the printed term and offset
 * triples.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;

import org.junit.Test;

public class MCNTokenizerTest {
    @Test
    public void mainPrintsEachTokenWithSyntheticOffsets() throws Exception {
        File file = File.createTempFile("mcn", ".txt");
        file.deleteOnExit();
        // FileWriter uses the default charset, as the FileReader in main does
        Writer writer = new FileWriter(file);
        writer.write("AB, c  Ｈｉ中文");
        writer.close();
        String out = Capture.out(() -> MCNTokenizer.main(new String[] {file.getPath()}));
        // Each token starts one after the previous end rather than at its input position: "c" is
        // at index 4 in the file but is printed as 3, which is 2+1.
        assertEquals("(ab,0,2)\n(c,3,4)\n(hi,5,7)\n(中,8,9)\n(文,10,11)\n", out);
    }
}
