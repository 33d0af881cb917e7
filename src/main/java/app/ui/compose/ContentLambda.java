/*
 * Replays a stored composable call when Compose restarts it, with one target per variant: a custom
 * radio button, a consent step guide, or a page-turn effect row. The two stored arguments have
 * different types in each variant and are cast on every call.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.coroutine.NoArgFunction;
import app.coroutine.TwoArgFunction;
import app.pageturn2.PageTurnMode;
import kotlin.Unit;

import consent.event2.ConsentEventContentBodyKt;

import kotlin.jvm.functions.Function1;

import viewer.SettingsBottomSheetComponents;

public final class ContentLambda implements TwoArgFunction {
    /**
     * Variant 0 passes secondArgument as the Modifier and firstArgument as the click action.
     * Variant 1 passes both as actions. Any other value passes a PageTurnMode and a Function1.
     */
    public final int variant;
    public final int changedFlags;
    public final boolean selected;
    public final Object firstArgument;
    public final Object secondArgument;

    public ContentLambda(boolean z, Object obj, Object obj2, int i, int i2) {
        this.variant = i2;
        this.selected = z;
        this.firstArgument = obj;
        this.changedFlags = i;
        this.secondArgument = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit of the saved changed flags before remapping, so the
                // restarted call is treated as forced.
                CustomRadioButtonKt.CustomRadioButton((Modifier) this.secondArgument, (NoArgFunction) this.firstArgument, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) obj;
                ((Integer) obj2).intValue();
                ConsentEventContentBodyKt.StepGuide(this.selected, (NoArgFunction) this.firstArgument, (NoArgFunction) this.secondArgument, composer1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsBottomSheetComponents.effectTypeRow(this.selected, (PageTurnMode) this.firstArgument, (Function1) this.secondArgument, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
