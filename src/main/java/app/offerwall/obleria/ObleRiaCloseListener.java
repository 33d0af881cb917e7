package app.offerwall.obleria;

import appbar.AppbarListener;

import com.lorvarix.feature.offerwall.obleria.ObleRiaKrFreeCoinZoneActivity;

/**
 * This app bar listener reacts only to back (close). Every other click is ignored.
 */
public final class ObleRiaCloseListener implements AppbarListener {
    public final ObleRiaKrFreeCoinZoneActivity activity;

    public ObleRiaCloseListener(ObleRiaKrFreeCoinZoneActivity obleRiaKrFreeCoinZoneActivity) {
        this.activity = obleRiaKrFreeCoinZoneActivity;
    }

    @Override // appbar.AppbarListener
    public void onSettingClicked() {
    }

    @Override // appbar.AppbarListener
    public void onAlarmClicked() {
    }

    @Override // appbar.AppbarListener
    public void onFreeCoinClicked() {
    }

    @Override // appbar.AppbarListener
    public void onIconClicked() {
    }

    @Override // appbar.AppbarListener
    public void onBackClicked() {
        // Back on the app bar ends the hosting activity.
        this.activity.finish();
    }

    @Override // appbar.AppbarListener
    public void onToggleClicked(boolean isChecked) {
    }
}
