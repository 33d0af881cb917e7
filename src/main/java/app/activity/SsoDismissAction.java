/*
 * No-argument callback for SsoActivity. It sets the given MutableState to false, then passes an
 * action to the activity's view model: Cancelled when typeIndex is 0, Restarted for any other
 * value. It returns Unit.
 */
package app.activity;

import androidx.compose.runtime.MutableState;

import app.oauth.Cancelled;
import app.oauth.Restarted;

import com.lorvarix.feature.sso.SsoActivity;

import kotlin.Unit;

public final class SsoDismissAction implements kotlin.jvm.functions.Function0 {
    public final SsoActivity activity;
    public final MutableState state;

    /**
     * 0 selects Cancelled; any other value, negative ones included, selects Restarted.
     */
    public final int typeIndex;

    public SsoDismissAction(SsoActivity callback, MutableState u, int typeIndex) {
        this.activity = callback;
        this.state = u;
        this.typeIndex = typeIndex;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SsoActivity ssoActivity = this.activity;

        switch (this.typeIndex) {
            case 0: {
                // The state is set to false before handleAction is called, so it is already false
                // while the action is handled.
                this.state.setValue(Boolean.FALSE);
                int stabilityKey = SsoActivity.STABILITY_KEY;
                ssoActivity.getViewModel().handleAction(Cancelled.INSTANCE);
                return unit;
            }
            default: {
                this.state.setValue(Boolean.FALSE);
                int stabilityKey = SsoActivity.STABILITY_KEY;
                ssoActivity.getViewModel().handleAction(Restarted.INSTANCE);
                return unit;
            }
        }
    }
}
