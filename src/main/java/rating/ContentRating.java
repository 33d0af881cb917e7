/*
 * Two content ratings. Each carries the int given at its declaration, and getThumbIconRes returns
 * it unchanged; entries wraps values() once.
 */
package rating;


public enum ContentRating {
    NORMAL(2131231546),
    ADULT(2131231545);

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final int thumbIconRes;

    ContentRating(int thumbIconRes) {
        this.thumbIconRes = thumbIconRes;
    }

    public final int getThumbIconRes() {
        return this.thumbIconRes;
    }
}
