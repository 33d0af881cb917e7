/*
 * Reads one launch extra from the activity's current intent on each call, with the id choosing
 * which: 0 gives the user id as a Long (0 when absent), 1 gives the client flag as a Boolean (true
 * when absent), and any other id gives the placement code string.
 */
package app.offerwall.obleria;

import app.coroutine.NoArgFunction;

import com.lorvarix.feature.offerwall.obleria.ObleRiaKrFreeCoinZoneActivity;

public final class IntentExtraSupplier implements NoArgFunction {
    public final int id;
    public final ObleRiaKrFreeCoinZoneActivity activity;

    public IntentExtraSupplier(ObleRiaKrFreeCoinZoneActivity obleRiaKrFreeCoinZoneActivity, int i) {
        this.id = i;
        this.activity = obleRiaKrFreeCoinZoneActivity;
    }

    @Override // app.coroutine.NoArgFunction
    public final Object invoke() {
        int i = this.id;
        ObleRiaKrFreeCoinZoneActivity obleRiaKrFreeCoinZoneActivity = this.activity;
        switch (i) {
            case 0:
                return Long.valueOf(obleRiaKrFreeCoinZoneActivity.getIntent().getLongExtra("extra_user_id", 0L));
            case 1:
                return Boolean.valueOf(obleRiaKrFreeCoinZoneActivity.getIntent().getBooleanExtra("extra_is_client", true));
            default:
                String string = obleRiaKrFreeCoinZoneActivity.getIntent().getStringExtra("extra_placement_code");
                // An absent placement extra maps to an empty string, so callers never get null.
                return string == null ? "" : string;
        }
    }
}
