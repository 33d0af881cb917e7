/*
 * Fixed image shapes, each pairing a string key with a width: 600 for Square and Tall, 260 for
 * Thumbnail, 1200 for Wide.
 */
package app.image;


public enum ImageSize {
    Square("square", 600),
    Tall("tall", 600),
    Thumbnail("thumbnail", 260),
    Wide("wide", 1200);
    /**
     * Built once from values(), listing the four constants in declaration order.
     */
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final String value;
    private final int width;

    private ImageSize(String value, int width) {
        this.value = value;
        this.width = width;
    }

    public final String getValue() {
        return this.value;
    }

    public final int getWidth() {
        return this.width;
    }
}
