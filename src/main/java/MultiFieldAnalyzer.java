/*
 * Builds a Lucene token stream for each field, choosing the chain from the tokenizer code in that
 * field's FieldConfig entry. CH uses CJK tokenizing with CJK stop words, BK splits on whitespace,
 * NO keeps the whole value as one token, and CN uses the Chinese tokenizer and filter. Every other
 * code gets standard tokenizing with lowercasing and English stop words. BK and NO output is also
 * lowercased. main runs the email field of TestFieldConfig on a sample string and prints each term
 * to standard error.
 */
import java.io.Reader;
import java.io.StringReader;
import java.util.Set;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.LowerCaseFilter;
import org.apache.lucene.analysis.StopAnalyzer;
import org.apache.lucene.analysis.StopFilter;
import org.apache.lucene.analysis.Token;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.WhitespaceTokenizer;
import org.apache.lucene.analysis.cjk.CJKAnalyzer;
import org.apache.lucene.analysis.cjk.CJKTokenizer;
import org.apache.lucene.analysis.cn.ChineseFilter;
import org.apache.lucene.analysis.cn.ChineseTokenizer;
import org.apache.lucene.analysis.standard.StandardFilter;
import org.apache.lucene.analysis.standard.StandardTokenizer;

/// 可针对不同domain有不同的处理 ??
public class MultiFieldAnalyzer extends Analyzer {
	/**
	 * Looked up on every tokenStream call, so changes to its entries affect later streams.
	 */
	private FieldConfig _fcfg;
    
    public MultiFieldAnalyzer(FieldConfig fcfg) { 
		_fcfg = fcfg;
	}

    /// fields without config use the default English analysis
	public TokenStream tokenStream(String fieldName, Reader reader) {
		FieldConfig.FCItem fc=_fcfg.get(fieldName);
		String tokenizer="EN"; // default
		if(fc!=null) tokenizer=fc.tokenizer;

		if(tokenizer.equals("MT")){
			TokenStream result = new ChineseTokenizer(reader);
			result = new ChineseFilter(result );
		}

		if (tokenizer.equals("CH")) {
			Set stopTable = StopFilter.makeStopSet(CJKAnalyzer.STOP_WORDS);
			return new StopFilter(new CJKTokenizer(reader), stopTable);
		} else if (tokenizer.equals("BK"))
			return new LowerCaseFilter(new WhitespaceTokenizer(reader));
		else if (tokenizer.equals("NO"))
			return new LowerCaseFilter(new NoTokenizer(reader));
		else if (tokenizer.equals("CN")) {
			TokenStream result = new ChineseTokenizer(reader);
			result    = new ChineseFilter(result );
			return  result;
		} else {
			// The stop set is rebuilt from the word list on each call, so each stream gets its own
			// set.
			Set stopSet = StopFilter.makeStopSet(StopAnalyzer.ENGLISH_STOP_WORDS);
			TokenStream result = new StandardTokenizer(reader);
			result = new StandardFilter(result);
			result = new LowerCaseFilter(result);
			result = new StopFilter(result, stopSet);
			return result;
		} 
		
	}

    public static void main(String[] args){
        try {
            MultiFieldAnalyzer analyzer = new MultiFieldAnalyzer(new TestFieldConfig());

            StringReader reader = new StringReader("someone@mail.example hi");

			TokenStream ts;
			ts=analyzer.tokenStream("email",reader);
			Token token=null;
			while((token=ts.next())!=null){
				System.err.println(token.termText());
			}
		} catch (Exception e) {
				e.printStackTrace();
		}
	}

	
}
