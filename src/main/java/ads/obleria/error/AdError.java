/*
 * Error constants, each pairing a numeric code with a fixed English message. Codes are grouped by
 * range: 1000 for setup, 3000s for ad availability, 4000s for request problems, 5000s for server
 * and connectivity failures, and 9999 for anything unmatched.
 */
package ads.obleria.error;


public enum AdError {
    NOT_INITIALIZED(1000, "SDK is not initialized"),
    NO_ADS(3000, "No ads"),
    INSUFFICIENT_ADS(3001, "Received ads are less than requested"),
    BAD_REQUEST(4000, "Bad request"),
    INVALID_REQUEST(4001, "Invalid request"),
    INTERNAL_SERVER_ERROR(5000, "Internal server error"),
    TIME_OUT(5001, "Timeout"),
    NOT_CONNECTED_INTERNET(5002, "Not connected internet"),
    /**
     * Declared after the 5000-range codes, so ordinal order does not follow code order: this
     * constant has ordinal 8, while its code 4002 falls between 4001 and 5000.
     */
    UNSUPPORTED_AD_SIZE(4002, "Unsupported ad size for this ad type"),
    UNKNOWN(9999, "Unknown");

    /**
     * Builds the enum's entry list once, from values(), when the class loads.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static final AdErrorCompanion Companion = new AdErrorCompanion();

    private final int code;
    private final String message;

    private AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

}
