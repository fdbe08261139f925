/**
 * Field configuration with one field, email, set to tokenizer code MT.
 */
class TestFieldConfig extends FieldConfig {
   public TestFieldConfig() {
     _map.put("email", new FCItem("email","MT"));
   }
}
