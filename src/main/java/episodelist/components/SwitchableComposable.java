/*
 * Re-runs one of two confirmation dialogs, chosen by mode, with a stored NoArgFunction and
 * Function1. Mode 0 shows CellularConfirmDialog and any other mode shows showStartConfirmDialog;
 * both receive the stored state first, the callback second and the updated changed flags.
 */
package episodelist.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

import app.collections3.CommonExtensionsKt;
import app.coroutine.NoArgFunction;
import app.coroutine.TwoArgFunction;
import app.shared.SharedUtils;
import kotlin.Unit;

public final class SwitchableComposable implements TwoArgFunction {
    public final int mode;
    public final Function1 callback;
    public final NoArgFunction state;
    public final int flags;

    /**
     * The onDismiss argument becomes callback and onConfirm becomes state; mode is stored too and
     * decides which dialog is shown.
     */
    public SwitchableComposable(Function1 onDismiss, NoArgFunction onConfirm, int flags, int mode) {
        this.mode = mode;
        this.callback = onDismiss;
        this.state = onConfirm;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int currentMode = this.mode;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (currentMode) {
            case 0: {
                // ORing in 1 before updateChangedFlags marks the call as forced, so the dialog is
                // recomposed rather than skipped.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function1 callback = this.callback;
                CommonExtensionsKt.CellularConfirmDialog(this.state, callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function1 callback = this.callback;
                SharedUtils.showStartConfirmDialog(this.state, callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
