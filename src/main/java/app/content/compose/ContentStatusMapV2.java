package app.content.compose;

import comment.CommentStatus;

public abstract class ContentStatusMapV2 {

    // Maps each comment status ordinal to its switch case index.
    public static final int[] contentStatusMapV2;

    static {
        int[] mapping = new int[CommentStatus.values().length];
        try {
            mapping[CommentStatus.ADMIN_BLIND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentStatus.BLIND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentStatus.DELETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentStatus.BLOCKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentStatus.NORMAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentStatus.SPOILER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        contentStatusMapV2 = mapping;
    }
}
