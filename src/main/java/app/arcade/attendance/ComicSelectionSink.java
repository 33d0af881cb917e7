package app.arcade.attendance;

import com.lorvarix.library.core.LorvarixLocaleType;

public abstract class ComicSelectionSink {
    public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;

    // Ordinal lookup table used by switches over LorvarixLocaleType
    static {
        int[] mapping = new int[LorvarixLocaleType.values().length];
        // If US is missing from LorvarixLocaleType at runtime, the catch keeps class initialisation
        // working. Unmapped ordinals stay 0.
        try {
            mapping[LorvarixLocaleType.US.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = mapping;
    }
}
