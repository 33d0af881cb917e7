/*
 * Badge size presets, each pairing an icon size resource with a text appearance resource.
 */
package ui.badge;


public enum IconSize {
    SMALL(2131166162, 2132082990),
    MEDIUM(2131166163, 2132083019),
    LARGE(2131166165, 2132083019);

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * All three sizes share this start margin; MEDIUM and LARGE also share one text appearance.
     */
    private final int countStartMarginRes = 2131166164;
    private final int iconSizeRes;
    private final int textAppearanceRes;

    private IconSize(int i, int i2) {
        this.iconSizeRes = i;
        this.textAppearanceRes = i2;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final int getCountStartMarginRes() {
        return this.countStartMarginRes;
    }

    public final int getIconSizeRes() {
        return this.iconSizeRes;
    }

    public final int getTextAppearanceRes() {
        return this.textAppearanceRes;
    }
}
