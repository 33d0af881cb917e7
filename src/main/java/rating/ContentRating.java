package rating;

import app.collections3.O_2;

/**
 * Each constant stores the icon resource id that getThumbIconRes returns.
 */
public enum ContentRating {
    NORMAL(2131231546),
    ADULT(2131231545);

    private static final kotlin.enums.EnumEntries entries = O_2.j(values());

    private final int thumbIconRes;

    ContentRating(int thumbIconRes) {
        this.thumbIconRes = thumbIconRes;
    }

    public final int getThumbIconRes() {
        return this.thumbIconRes;
    }
}
