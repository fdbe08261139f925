/*
 * Tokenizes text like CNTokenizer, but gives every token the type word and replaces real character
 * offsets with synthetic positions. Runs of letters and digits form one lowercased token after
 * full-width ASCII is folded to half-width. Each other letter, such as a Chinese ideograph, is a
 * token by itself, and any other character ends the pending run. next() reads through a 1024-char
 * buffer, and flush() places the tokens end to end, one apart, using _pos. main prints every token
 * of a file.
 */
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import org.apache.lucene.analysis.Token;
import org.apache.lucene.analysis.Tokenizer;

class MCNTokenizer extends Tokenizer
{
    private static final int MAX_WORD_LEN = 255;
	private static final int IO_BUFFER_SIZE = 1024;

	public MCNTokenizer(Reader in) {
		input = in;
	}

	private int _offset = 0, _bufferIndex=0, _dataLen=0;
	private final char[] _word = new char[MAX_WORD_LEN];
	private final char[] _buffer = new char[IO_BUFFER_SIZE];
	/**
	 * Start of the next token. flush() moves it past the token plus one, so "ab 中" and "ab中" both
	 * give ab at 0-2 and 中 at 3-4.
	 */
	private int _pos=0;
	private int _length;
	private int _start;
    private String _type;

	private final void push(char c) {
        if (_length == 0) _start = _offset-1;           // start of token
		_word[_length++] = Character.toLowerCase(c);    // buffer it
	}

	// token positions are consecutive, separated by one
	private final Token flush() {
		if (_length>0) {
            Token token = new Token(new String(_word, 0, _length), _pos, _pos+_length, _type);
			_pos+=_length+1;
			
			return token;
		} else
        	return null;
	}

	
	public Token next() throws IOException {
        _length = 0;
        _start = _offset;
        _type = "word";
		
		char c;
		while (true) {
            // read next char from input stream
            if (_bufferIndex >= _dataLen) {
                _dataLen = input.read(_buffer);
              	_bufferIndex = 0;
			}
			// end of stream?
 			if (_dataLen == -1){
				return flush();
			}
			// next char of stream
			c = _buffer[_bufferIndex++];

			_offset++;
			
			// full-width to half-width conversion
			if ( c>=65281 && c<=65374 ) c=(char)(c-65248);


			switch(Character.getType(c)) {
			    case Character.DECIMAL_DIGIT_NUMBER: //9
                case Character.UPPERCASE_LETTER:    //1
			    case Character.LOWERCASE_LETTER:    //2
				    push(c);			// push char onto token
                    // A run that reaches 255 chars is emitted at once, and the letters after it
                    // start a new token.
                    if (_length == MAX_WORD_LEN) return flush();
			  	    	break;
				case Character.OTHER_LETTER:		//5
                    if (_length>0) {    // return previous token
                        // Puts the ideograph back so that the next call reads it again after this
                        // run is returned.
                        _bufferIndex--;
                        _offset--;
                        return flush();
			        } else {            // return char
  	  			        push(c);
        				return flush();
                    }
				default:
					if (_length>0)
						return flush();
			} //end of switch
		} //end of while
	}
	
	public static void main(String[] args){
        if (args.length<1) {
            System.err.println("usage: MCNTokenizer < file>");
            System.exit(1);
        }
        String filename = args[0];
        Reader reader = null;
        try {
            reader = new FileReader(filename);
            MCNTokenizer tokenizer = new MCNTokenizer(reader);
			Token token=null;
			
			while((token=tokenizer.next())!=null){
				System.out.println(token);
			}
        } catch (Exception e) {
			e.printStackTrace();
        } finally {
			try{
				if(reader!=null) reader.close();
        	} catch(Exception e){
				e.printStackTrace();
			}
		}
    }
}
