/*
 * Enum whose toString returns a short code instead of the constant name: OFFER_WALL prints "ofw"
 * and UNKNOWN prints "unknown".
 */
package offerwall;

public enum OfferWallType {
    
    OFFER_WALL("ofw"),
    UNKNOWN("unknown");
    
    private final String description;
    
    OfferWallType(String description) {
        this.description = description;
    }
    
    @Override
    public String toString() {
        return this.description;
    }
}
