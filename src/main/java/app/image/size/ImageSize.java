/*
 * Named image sizes, each pairing a string value with an integer resize width; SQUARE and TALL
 * share 600, and THUMB's value is thumbnail rather than its name.
 */
package app.image.size;

import kotlin.enums.EnumEntries;


public enum ImageSize {
    BANNER("banner", 720),
    COVER("cover", 300),
    SQUARE("square", 600),
    TALL("tall", 600),
    THUMB("thumbnail", 260),
    WIDE("wide", 1200);

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;
    private final int resizeWidth;

    public final int getResizeWidth() {
        return this.resizeWidth;
    }

    public final String getValue() {
        return this.value;
    }

    ImageSize(String value, int resizeWidth) {
        this.value = value;
        this.resizeWidth = resizeWidth;
    }
}
