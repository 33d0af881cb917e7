package app.image.size;

import kotlin.enums.EnumEntries;

import app.collections3.O_2;

/**
 * Each entry pairs a string value with a resize width. THUMB's value is "thumbnail", not its name.
 * SQUARE and TALL share 600.
 */
public enum ImageSize {
    BANNER("banner", 720),
    COVER("cover", 300),
    SQUARE("square", 600),
    TALL("tall", 600),
    THUMB("thumbnail", 260),
    WIDE("wide", 1200);

    private static final EnumEntries $ENTRIES = O_2.j(values());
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
