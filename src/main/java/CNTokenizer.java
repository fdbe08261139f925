/*
 * Splits a character stream into lowercase tokens for a Lucene index. Runs of letters and digits
 * become one token of type word, and each other letter, such as a Chinese ideograph, becomes a
 * token of type CN by itself. Full-width ASCII forms are folded to their half-width form before
 * the character is classified, and any other character only ends the pending run. Each next() call
 * reads through a shared 1024-char buffer until it has one token, with offsets counted in
 * characters consumed, and returns null once input ends with nothing pending.
 */
import java.io.IOException;
import java.io.Reader;

import org.apache.lucene.analysis.Token;
import org.apache.lucene.analysis.Tokenizer;

class CNTokenizer extends Tokenizer
{
    private static final int MAX_WORD_LEN = 255;
	private static final int IO_BUFFER_SIZE = 1024;

	public CNTokenizer(Reader in) {
		input = in;
	}

	private int _offset = 0, _bufferIndex=0, _dataLen=0;
	private final char[] _word = new char[MAX_WORD_LEN];
	private final char[] _buffer = new char[IO_BUFFER_SIZE];
	private int _length;
	private int _start;
    private String _type;

	private final void push(char c) {
        if (_length == 0) _start = _offset-1;           // start of token
		_word[_length++] = Character.toLowerCase(c);    // buffer it
	}

	private final Token flush() {
		if (_length>0) {
            return new Token(new String(_word, 0, _length), _start, _start+_length, _type);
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
			
			///字全角到半角转换
			if ( c>=65281 && c<=65374 ) c=(char)(c-65248);


			switch(Character.getType(c)) {
			    case Character.DECIMAL_DIGIT_NUMBER: //9
                case Character.UPPERCASE_LETTER:    //1
			    case Character.LOWERCASE_LETTER:    //2
				    push(c);			// push char onto token
                    if (_length == MAX_WORD_LEN) return flush();
			  	    	break;
				case Character.OTHER_LETTER:		//5
                    if (_length>0) {    // return previous token
                        // Steps back one char so the ideograph is read again on the next call and
                        // is emitted alone after the pending run.
                        _bufferIndex--;
                        _offset--;
                        return flush();
			        } else {            // return char
  	  			        push(c);
						_type= "CN";
        				return flush();
                    }
				default:
					if (_length>0)
						return flush();
			} //end of switch
		} //end of while
	}
}
