package app.badge;

import app.collections3.CommonExtensionsKt;

import app.enums.EnumEntries;

/**
 * Each style maps to one drawable resource, returned by getDefaultIconRes.
 */
public enum BadgeStyle {
    DEFAULT(R.drawable.bg_lds_badge),
    NEW(R.drawable.bg_lds_badge_new);

    /**
     * Built once from values() and returned as-is by getEntries.
     */
    private static final EnumEntries $ENTRIES = CommonExtensionsKt.enumEntries(values());
    public static final DrainContinuation Companion = new DrainContinuation();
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
