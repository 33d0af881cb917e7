/*
 * Compose content lambda that takes a Composer and draws a snackbar for its SnackbarData. caseId 0
 * renders LdsSnackbar. Any other value renders NoticeSnackBar. Both receive flags with the low bit
 * forced on and passed through updateChangedFlags. The lambda returns Unit.
 */
package app.ui.snackbar;

import app.coroutine.TwoArgFunction;

import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class SnackbarContentLambda implements TwoArgFunction {
    public final int caseId;
    public final SnackbarData data;
    public final int flags;

    public SnackbarContentLambda(SnackbarData data, int flags, int caseId) {
        this.caseId = caseId;
        this.data = data;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int updatedFlags;
        Composer composer = (Composer) composerArg;
        switch (this.caseId) {
            case 0:
                // OR-ing 1 sets the lowest bit before the update; for example, flags 0 becomes 1
                // and flags 6 becomes 7.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

                LdsSnackbarKt.LdsSnackbar(data, composer, updatedFlags);
                break;
            default:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

                NoticeSnackBarKt.NoticeSnackBar(data, composer, updatedFlags);
        }

        return Unit.INSTANCE;
    }
}
