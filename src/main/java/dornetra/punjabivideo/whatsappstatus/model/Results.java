/*
 * Gson fills both fields from the JSON keys thumbnail and original. A missing key leaves its field
 * null.
 */
package dornetra.punjabivideo.whatsappstatus.model;

/** One search result: its thumbnail's and its original image's URLs. */
public class Results {
    public String thumbnail, original;
}
