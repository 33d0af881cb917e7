package app.comment3;

import comments.CommentTab;

/**
 * Maps CommentTab ordinals to cases 1 to 3. Constants that are not listed stay 0 and hit the
 * default branch.
 */
public abstract class SwitchMappings {
    public static final int[] $SwitchMap$comments$CommentTab;

    static {
        int[] tabs = new int[CommentTab.values().length];
        try {
            tabs[CommentTab.Content.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[CommentTab.Episode.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[CommentTab.My.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$comments$CommentTab = tabs;
    }
}
