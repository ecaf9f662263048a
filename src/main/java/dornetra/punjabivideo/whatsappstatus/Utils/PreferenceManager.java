/*
 * Holds the cursor in a static field, so it lasts only as long as the process, is shared by every
 * caller and starts as null.
 */
package dornetra.punjabivideo.whatsappstatus.Utils;

/** Keeps the search's next-page bookmark, as JSON, between requests. */
public class PreferenceManager {

    private static String nextCursor;

    public static String getNextCursor() {
        return nextCursor;
    }

    public static void setNextCursor(String cursor) {
        nextCursor = cursor;
    }
}
