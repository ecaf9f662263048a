/*
 * Plain holder for three strings, each with a getter and setter that store and return values
 * unchanged, null included.
 */
package dornetra.punjabivideo.whatsappstatus.model;

public class CustomItem {
    /**
     * Public fields can be written directly, bypassing setters; each starts null.
     */
    public String ads, low, originally;

    public String getAds() {
        return ads;
    }

    public void setAds(String ads) {
        this.ads = ads;
    }

    public String getLow() {
        return low;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public String getOriginally() {
        return originally;
    }

    public void setOriginally(String originally) {
        this.originally = originally;
    }
}
