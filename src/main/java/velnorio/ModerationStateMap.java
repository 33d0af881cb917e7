package velnorio;

import app.moderation.ModerationState;

// Maps each ModerationState to its case index in switch statements.
public abstract class ModerationStateMap {
    public static final int[] $SwitchMap$app$moderation$ModerationState;

    static {
        // Entries stay zero by default. Each catch leaves an entry at zero if its constant is
        // absent at runtime, so lookups fall to the default branch.
        int[] map = new int[ModerationState.values().length];
        try {
            map[ModerationState.ADMIN_BLIND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ModerationState.BLIND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ModerationState.DELETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ModerationState.BLOCKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ModerationState.SPOILER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$moderation$ModerationState = map;
    }
}
