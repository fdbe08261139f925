/**
 * Prints a tab-separated search log line to standard output and always returns true.
 */
final public class SearchLog {

    public static boolean log(String type, String msg) {
        System.out.println("search log:"+type+"\t"+msg);
        return true;
    }
}
