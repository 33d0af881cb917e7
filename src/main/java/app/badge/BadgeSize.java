/*
 * Enum of three badge sizes. Each constant pairs an icon-size dimension resource with a
 * text-appearance style resource. All three share one count start margin dimension. MEDIUM and
 * LARGE use the same text style and differ only in icon size.
 */
package app.badge;



import com.lorvarix.comics.R;
import kotlin.enums.EnumEntries;

public enum BadgeSize {
    SMALL(R.dimen.lds_badge_icon_size_small, R.style.LdsTextPresetCaption13Regular),
    MEDIUM(R.dimen.lds_badge_icon_size_medium, R.style.LdsTextPresetBody16Medium),
    LARGE(R.dimen.lds_badge_icon_size_large, R.style.LdsTextPresetBody16Medium);

    /**
     * Built once from values() at class load, so getEntries hands out the same list on every call,
     * in declaration order: SMALL, MEDIUM, LARGE.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int countStartMarginRes;
    private final int iconSizeRes;
    private final int textAppearanceRes;

    BadgeSize(int iconSizeRes, int textAppearanceRes) {
        this.iconSizeRes = iconSizeRes;
        this.textAppearanceRes = textAppearanceRes;
        // The margin is not a constructor argument, so every constant gets the same dimension
        // resource.
        this.countStartMarginRes = R.dimen.lds_badge_count_start_margin;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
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
