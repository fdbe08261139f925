/*
 * Checks that field listings skip fields marked as not stored in the database, and that the item
 * factories and tokenizer code set the item's flags.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.apache.lucene.document.Field;
import org.junit.Test;

public class FieldConfigTest {
    @Test
    public void fieldListsLeaveOutFieldsNotInDb() {
        // An anonymous subclass with an instance initializer fills the shared _map directly,
        // bypassing any loading.
        FieldConfig config = new FieldConfig() {
            {
                _map.put("a", new FCItem("a", "CN"));
                _map.put("b", newFCItemNotInDB("b", "CN"));
                _map.put("c", new FCItem("c", "CN"));
            }
        };
        // The array is as long as the map, three here, so the slot left by the excluded "b" stays
        // null at the end.
        assertArrayEquals(new String[] {"a", "c", null}, config.getFields());
        assertEquals("a;c", config.getFields(';'));
        config._map.remove("a");
        config._map.remove("c");
        // With no database fields left, the joined list is empty, with no lone separator.
        assertEquals("", config.getFields(','));
    }

    @Test
    public void noTokenizerIndexesUntokenizedAndFactoriesSetTheirFlags() {
        // Only the "NO" code maps to an untokenized index.
        assertEquals(Field.Index.UN_TOKENIZED, new FieldConfig.FCItem("f", "NO").index);
        assertEquals(Field.Index.TOKENIZED, new FieldConfig.FCItem("f", "CN").index);
        assertTrue(FieldConfig.newFCItemWithSub("f", "CN").sub);
        assertFalse(FieldConfig.newFCItemNotInDB("f", "CN").indb);
    }
}
