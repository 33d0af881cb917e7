package app.base;

import state.ViewState;

// Lookup table from ViewState ordinals to switch case numbers.
public abstract class ViewStateMapping {
    public static final int[] $SwitchMap$state$ViewState;

    static {
        // Sized to all ViewState constants. Any slot left at 0 matches no case and falls to the
        // default branch.
        int[] mapping = new int[ViewState.values().length];
        try {
            // Each entry is guarded by its own try, so a missing constant only skips that one
            // entry.
            mapping[ViewState.Refreshing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ViewState.Initializing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ViewState.Initialized.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ViewState.Empty.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ViewState.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ViewState.Unauthorized.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$state$ViewState = mapping;
    }
}
