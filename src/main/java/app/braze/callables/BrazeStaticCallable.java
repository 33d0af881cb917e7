package app.braze.callables;

import app.coroutine.NoArgFunction;

import app.theme.ThemeColorsProvider;

import app.util4.AppUtils;

import kotlin.Unit;

import velnorio.EpisodeContentsItemViewHolder;

/**
 * Zero-argument callable with no captured state. `kind` selects one static call, and that call's
 * result is returned.
 */
public final class BrazeStaticCallable implements NoArgFunction {
    public final int kind;

    public BrazeStaticCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                // Reading the companion only forces the holder class to initialise.
                EpisodeContentsItemViewHolder.Companion.getClass();
                // Returns the unit value rather than the field, so this kind yields no useful
                // result.
                return Unit.INSTANCE;
            case 2:
                return ThemeColorsProvider.createColors();
            case 3:
                return AppUtils.defaultCornerShapes();
        }
        // Kinds with no branch return Unit; the Braze getters no caller constructs are in
        // BrazeStaticCallableLibraryRepeats.
        return Unit.INSTANCE;
    }
}
