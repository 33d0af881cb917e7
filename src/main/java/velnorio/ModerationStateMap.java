/*
 * Builds, once when the class loads, a table indexed by PostStatus ordinal that gives five
 * statuses the case numbers 1 to 5.
 */
package velnorio;

import app.comment2.PostStatus;

// Maps each ModerationState to its case index in switch statements.
public abstract class ModerationStateMap {
    public static final int[] $SwitchMap$app$moderation$ModerationState;

    static {
        // The table is sized to the PostStatus count at runtime. Any status not set below stays 0,
        // which matches no case.
        int[] map = new int[PostStatus.values().length];
        // If a constant is absent at runtime, NoSuchFieldError is swallowed and that slot stays 0,
        // while the other slots still fill.
        try {
            map[PostStatus.ADMIN_BLIND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PostStatus.BLIND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PostStatus.DELETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PostStatus.BLOCKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[PostStatus.SPOILER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$moderation$ModerationState = map;
    }
}
