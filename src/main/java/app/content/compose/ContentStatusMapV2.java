/*
 * Builds a second table from PostStatus ordinals to case numbers, the same way as
 * ContentStatusMap. The numbering differs only at the end: here NORMAL maps to 5 and SPOILER to 6,
 * the reverse of the other table. A switch written against one table must not read the other.
 */
package app.content.compose;

import app.comment2.PostStatus;

public abstract class ContentStatusMapV2 {

    // Maps each comment status ordinal to its switch case index.
    public static final int[] contentStatusMapV2;

    static {
        // Statuses not named stay 0. Each catch skips a constant missing at runtime instead of
        // aborting initialisation.
        int[] mapping = new int[PostStatus.values().length];
        try {
            mapping[PostStatus.ADMIN_BLIND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PostStatus.BLIND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PostStatus.DELETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PostStatus.BLOCKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PostStatus.NORMAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PostStatus.SPOILER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        contentStatusMapV2 = mapping;
    }
}
