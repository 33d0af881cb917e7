/*
 * Static table indexed by TabType ordinal: My gives 1, Episode gives 2, Content gives 3, and any
 * other constant gives 0.
 */
package app.brinolin;

import tabs.TabType;

// Maps tab type ordinals to switch case labels.
public abstract class ContentTypeSwitchMap {
    public static final int[] $SwitchMap$tabs$TabType;

    static {
        int[] mapping = new int[TabType.values().length];
        // Each entry is guarded on its own, so a missing constant leaves only its own slot at 0.
        try {
            mapping[TabType.My.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TabType.Episode.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TabType.Content.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tabs$TabType = mapping;
    }
}
