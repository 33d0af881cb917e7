/*
 * Stores the arguments of one of three composable calls and replays that call when invoked with a
 * Composer, as a recompose-scope update lambda does. The constructor picks kind 0, 1 or 2, and
 * invoke dispatches on it to Toggle.toggle, toggleRow or effectChip.
 */
package app.compose.ui2;

import app.coroutine.TwoArgFunction;

import app.coroutine.NoArgFunction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import viewer.SettingsBottomSheetComponents;

/**
 * Recomposition callback that re-invokes one of three composables with its
 * captured arguments and updated `$changed` flags.
 */
public final class ComposeLambdaWrapper implements TwoArgFunction {
    public final int kind;
    /**
     * first and second change type with kind: first is a Function1 for kinds 0 and 1 but a String
     * for kind 2, and second is a Modifier.Companion, a String or a NoArgFunction respectively.
     */
    public final Object first;
    public final boolean enabled;
    public final boolean active;
    public final Object second;
    /**
     * The $changed bitmask the composable was first called with.
     */
    public final int changed;

    public ComposeLambdaWrapper(boolean enabled, Function1 first, Modifier.Companion second, boolean active, int changed) {
        this.kind = 0;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.active = active;
        this.changed = changed;
    }

    public ComposeLambdaWrapper(String second, boolean enabled, boolean active, Function1 first, int changed) {
        this.kind = 1;
        this.second = second;
        this.enabled = enabled;
        this.active = active;
        this.first = first;
        this.changed = changed;
    }

    public ComposeLambdaWrapper(String first, boolean enabled, boolean active, NoArgFunction second, int changed) {
        this.kind = 2;
        this.first = first;
        this.enabled = enabled;
        this.active = active;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // p1 must be the Composer; p2 is only cast to Integer and then dereferenced, so a
                // null p2 throws NullPointerException.
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // ORing 1 sets the lowest bit of the mask, which tells the composable to run
                // instead of skipping; updateChangedFlags then rewrites the mask for the new call.
                final int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Toggle.toggle(this.enabled, (Function1) this.first, (Modifier.Companion) this.second,
                        this.active, composer, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                final int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsBottomSheetComponents.toggleRow((String) this.second, this.enabled,
                        this.active, (Function1) this.first, composer, updated);
                return Unit.INSTANCE;
            }
            // Reached for kind 2; the casts rely on the third constructor having stored a String
            // in first and a NoArgFunction in second.
            default: {
                final Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                final int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsBottomSheetComponents.effectChip((String) this.first, this.enabled,
                        this.active, (NoArgFunction) this.second, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
