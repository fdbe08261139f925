import java.io.Reader;

import org.apache.lucene.analysis.CharTokenizer;

/// every char is a token char, so the input is not split
public class NoTokenizer extends CharTokenizer {
    public NoTokenizer(Reader input) {
        super(input);
    }
    
    /**
     * Every char counts as a token char, so the whole input becomes one token, up to
     * CharTokenizer's length limit.
     */
    protected boolean isTokenChar(char c){
        return true;
    }
}
