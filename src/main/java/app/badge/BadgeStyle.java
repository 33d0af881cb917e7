/*
 * Enum of two badge styles. Each holds the drawable resource that getDefaultIconRes returns, and
 * getEntries exposes a list built once from values().
 */
package app.badge;



import com.lorvarix.comics.R;
import kotlin.enums.EnumEntries;

public enum BadgeStyle {
    DEFAULT(R.drawable.bg_lds_badge),
    NEW(R.drawable.bg_lds_badge_new);

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int defaultIconRes;

    BadgeStyle(int defaultIconRes) {
        this.defaultIconRes = defaultIconRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getDefaultIconRes() {
        return this.defaultIconRes;
    }
}
