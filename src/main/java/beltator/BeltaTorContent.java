/*
 * Stores every argument of one BeltaTor call in final fields and, when invoked with a Composer,
 * passes them back to BeltaTorKt.BeltaTor unchanged except for the changed flags.
 */
package beltator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.ui.AppBarState;

import kotlin.Unit;

/**
 * Restart lambda for BeltaTor. Compose calls it when the scope must recompose, replaying the
 * call with the captured arguments.
 */
public final class BeltaTorContent implements Function2 {
    public final AppBarState $appBarState;
    public final long $backgroundColor;
    /**
     * The caller's original changed bits, not BeltaTor's computed dirty bits, so the replay
     * derives change state again.
     */
    public final int $changedFlags;
    /**
     * Default mask; bit 2 set makes BeltaTor use true for navigationEnabled.
     */
    public final int $defaultFlags;
    public final boolean $navigationEnabled;
    public final Function0 onNavigationClick;
    /**
     * The modifier BeltaTor actually used: Modifier.Companion_2 after a full run, or the passed
     * one after a skip.
     */
    public final Modifier.Companion $modifier;
    public final long $titleColor;

    public BeltaTorContent(AppBarState appBarState, boolean navigationEnabled, long backgroundColor, long titleColor, Modifier.Companion modifier, Function0 onNavigationClick, int changedFlags, int defaultFlags) {
        this.$appBarState = appBarState;
        this.$navigationEnabled = navigationEnabled;
        this.$backgroundColor = backgroundColor;
        this.$titleColor = titleColor;
        this.$modifier = modifier;
        this.onNavigationClick = onNavigationClick;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the original changed bits, then lets Compose's updateChangedFlags adjust
        // them for the replayed call.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        BeltaTorKt.BeltaTor(this.$appBarState, this.$navigationEnabled, this.$backgroundColor, this.$titleColor, this.$modifier, this.onNavigationClick, composer, iUpdateChangedFlags, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
