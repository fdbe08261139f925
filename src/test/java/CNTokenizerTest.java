/*
 * Checks that the tokenizer folds and lowercases word text, tags a CJK character with type "CN",
 * splits an overlong run, and reports offsets into the original input.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.StringReader;

import org.apache.lucene.analysis.Token;
import org.junit.Test;

public class CNTokenizerTest {
    @Test
    public void tokensKeepInputOffsetsAndTypes() throws Exception {
        StringBuilder text = new StringBuilder("Ｘy, 中");
        for (int i = 0; i < 300; i++) text.append('A');
        CNTokenizer tokenizer = new CNTokenizer(new StringReader(text.toString()));
        assertToken("xy", 0, 2, "word", tokenizer.next());
        assertToken("中", 4, 5, "CN", tokenizer.next());
        // The 300 'A's start at offset 5 and are split after 255 characters: the first token ends
        // at 5+255=260, and the remaining 45 run to 305.
        assertToken(text.substring(5, 260).toLowerCase(), 5, 260, "word", tokenizer.next());
        assertToken(text.substring(260).toLowerCase(), 260, 305, "word", tokenizer.next());
        assertNull(tokenizer.next());
    }

    static void assertToken(String term, int start, int end, String type, Token token) {
        assertEquals(term + "," + start + "," + end + "," + type,
            token.termText() + "," + token.startOffset() + "," + token.endOffset() + "," + token.type());
    }
}
