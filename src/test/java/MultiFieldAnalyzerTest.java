/*
 * Runs the same text through the analyzer under each tokenizer code to show which chain a field
 * name selects, and captures what main writes to standard error.
 */
import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.lucene.analysis.Token;
import org.apache.lucene.analysis.TokenStream;
import org.junit.Test;

public class MultiFieldAnalyzerTest {
    static final String TEXT = "The Quick-Fox x 中文书";

    @Test
    public void mainPrintsTheEmailFieldThroughTheEnglishChain() throws Exception {
        String err = Capture.err(() -> MultiFieldAnalyzer.main(new String[0]));
        assertEquals("someone@mail.example\nhi\n", err);
    }

    @Test
    public void eachTokenizerCodePicksItsChain() throws Exception {
        // Each field is named after its own tokenizer code, so a field name passed to tokenStream
        // selects that code.
        MultiFieldAnalyzer analyzer = new MultiFieldAnalyzer(new FieldConfig() {
            {
                for (String code : new String[] {"CH", "BK", "NO", "CN", "MT"})
                    _map.put(code, new FCItem(code, code));
            }
        });
        // "CH" drops the stop word "the", splits on the hyphen, and emits overlapping CJK pairs.
        assertEquals(Arrays.asList("quick", "fox", "x", "中文", "文书"), terms(analyzer, "CH"));
        // "BK" splits only on spaces and keeps stop words and the hyphen.
        assertEquals(Arrays.asList("the", "quick-fox", "x", "中文书"), terms(analyzer, "BK"));
        // "NO" emits the whole lowercased input as one term.
        assertEquals(Arrays.asList("the quick-fox x 中文书"), terms(analyzer, "NO"));
        // "CN" also drops the one-letter "x" and emits single CJK characters.
        assertEquals(Arrays.asList("quick", "fox", "中", "文", "书"), terms(analyzer, "CN"));
        List<String> english = Arrays.asList("quick", "fox", "x", "中", "文", "书");
        assertEquals(english, terms(analyzer, "MT"));
        // A field missing from the configuration gets the same terms as "MT".
        assertEquals(english, terms(analyzer, "unconfigured"));
    }

    static List<String> terms(MultiFieldAnalyzer analyzer, String field) throws Exception {
        TokenStream ts = analyzer.tokenStream(field, new StringReader(TEXT));
        List<String> out = new ArrayList<String>();
        for (Token t = ts.next(); t != null; t = ts.next())
            out.add(t.termText());
        return out;
    }
}
