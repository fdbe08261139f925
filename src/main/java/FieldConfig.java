/*
 * Holds per-field indexing and query settings in a map that subclasses fill in their constructors,
 * one FCItem under each field name. Each FCItem carries a tokenizer code, store, index, boost, a
 * sub flag and an indb flag. The two factory methods build a plain item and then set its sub or
 * indb flag. Both getFields methods list only the names whose item has indb set.
 */
import java.util.HashMap;
import java.util.Map;

import org.apache.lucene.document.Field;

public abstract class FieldConfig {
    public static class FCItem {
        /**
         * query config
         */
        public String queryfield;
        public String tokenizer = "NO";
  
        /**
         *  index config
         */
  
        /** Whether the original field value is stored in the index. */
        public Field.Store store = Field.Store.NO;
  
        public boolean sub = false;
       
  
        /** Index the tokens produced by running the field's value through an Analyzer. This is useful for
         * common text.
         */
        public Field.Index index = Field.Index.TOKENIZED;
        public float boost = 1.0f;
  
        /** 是否在index db中,与db相关*/
        public boolean indb = true;
  
        public FCItem(String queryfield, String tokenizer) {
           this.queryfield = queryfield;
           // The code NO, which is also the field default, makes the index mode UN_TOKENIZED
           // below, so the whole value is indexed as one term; any other code keeps TOKENIZED.
           this.tokenizer = tokenizer;
           /** default config for tokenizer*/
           if ("NO".equals(tokenizer))
              index = Field.Index.UN_TOKENIZED;
        }
    }
  
    protected Map<String, FCItem> _map;  
      
    public FieldConfig() {
        _map=new HashMap<String, FCItem>();
    }
  
    public static FCItem newFCItemWithSub(String queryfield, String tokenizer) {
        FCItem fc = new FCItem(queryfield, tokenizer);
        fc.sub=true;
        return fc; 
    }
    
    public static FCItem newFCItemNotInDB(String queryfield, String tokenizer) {
       FCItem fc = new FCItem(queryfield, tokenizer);
       fc.indb=false;
       return fc;
    }
  
 
    public FCItem get(String key) {
        return _map.get(key);
    }
  
    public String [] getFields() {
        String [] out = new String [_map.size()];
        int i=0;
        for (String key:_map.keySet()) {
            if (get(key).indb)
                out[i++]=key;
        }
        return out;        
    }
  
    /**
     * Joins in-db names with the delimiter and trims the trailing one, e.g. keys a and b with ','
     * build "a,b," and return "a,b"; the order follows HashMap iteration.
     */
    public String getFields(char delimiter) {
        StringBuilder sb = new StringBuilder(_map.size()*16);
        for (String key:_map.keySet()) {
            if (get(key).indb) {
                sb.append(key);
                sb.append(delimiter);
            }    
        }
        if (sb.length()==0) return "";
        return sb.substring(0,sb.length()-1);
    }
}
