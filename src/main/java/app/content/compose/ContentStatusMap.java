/*
 * Builds, once at class initialisation, a table from each PostStatus ordinal to a case number from
 * 1 to 6, so code can switch on a status by number. For example, DELETED maps to 3 and NORMAL to
 * 6, and any constant not named keeps 0.
 */
package app.content.compose;

import app.comment2.PostStatus;

public abstract class ContentStatusMap {

    // Maps each comment status ordinal to its switch case index.
    public static final int[] contentStatusMap;

    static {
        // Sized from the enum as it exists at runtime. Each try only skips a constant the enum
        // lacks, rather than letting a NoSuchFieldError fail class initialisation.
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
            mapping[PostStatus.SPOILER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PostStatus.NORMAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        contentStatusMap = mapping;
    }
}
