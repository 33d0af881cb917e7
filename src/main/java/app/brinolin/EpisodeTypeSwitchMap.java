package app.brinolin;

import tabs.TabType;

// Maps tab type ordinals to switch case labels.
public abstract class EpisodeTypeSwitchMap {
    public static final int[] $SwitchMap$tabs$TabType;

    static {
        // Indexed by ordinal. Slots left at zero match no case label.
        int[] mapping = new int[TabType.values().length];
        try {
            mapping[TabType.Episode.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tabs$TabType = mapping;
    }
}
