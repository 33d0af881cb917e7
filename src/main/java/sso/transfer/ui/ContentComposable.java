/*
 * Restart lambda that re-renders a dialog button from its captured text, colors, enabled flag and
 * click handler whenever Compose recomposes that scope.
 */
package sso.transfer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final Function0 onClick;
    public final boolean enabled;
    public final int changed;
    public final int defaults;
    public final String text;
    public final long containerColor;
    public final long contentColor;

    public ContentComposable(String str, long j, long j2, boolean z, Function0 function0, int i, int i2) {
        this.text = str;
        this.containerColor = j;
        this.contentColor = j2;
        this.enabled = z;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Before the button is called again, the lowest bit of the captured changed flags (the
        // force bit) is set and the result passes through updateChangedFlags, as Compose restart
        // lambdas do.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TransferConsentDialogKt.DialogButton(this.text, this.containerColor, this.contentColor, this.enabled, this.onClick, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
