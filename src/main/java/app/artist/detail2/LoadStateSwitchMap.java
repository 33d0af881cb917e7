package app.artist.detail2;

import app.loading.ContentLoadState;

// Maps ContentLoadState ordinals to the case indices of switches over it.
public abstract class LoadStateSwitchMap {
    /**
     * Indexed by ordinal. States left unset read 0, which matches no case.
     */
    public static final int[] $SwitchMap$app$loading$ContentLoadState;

    static {
        int[] map = new int[ContentLoadState.values().length];
        // Each entry is guarded, so a constant missing at run time is skipped and class
        // initialization still succeeds.
        try {
            map[ContentLoadState.Refreshing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentLoadState.Initializing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentLoadState.Initialized.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentLoadState.Empty.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentLoadState.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$loading$ContentLoadState = map;
    }
}
