package app.comment3;

import app.comment2.ContentScope;

/**
 * Maps ContentScope (the comment tab) ordinals to cases 1 to 3. Constants that are not listed stay 0 and hit the
 * default branch.
 */
public abstract class SwitchMappings {
    public static final int[] $SwitchMap$comments$CommentTab;

    static {
        int[] tabs = new int[ContentScope.values().length];
        try {
            tabs[ContentScope.Content.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[ContentScope.Episode.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[ContentScope.My.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$comments$CommentTab = tabs;
    }
}
