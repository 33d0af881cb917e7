package app.offerwall.obleria;

import app.offerwall.OfferwallListener;

import com.lorvarix.feature.offerwall.obleria.ObleRiaKrFreeCoinZoneActivity;

/**
 * This offerwall listener reacts only to close. Every other event is ignored.
 */
public final class ObleRiaCloseListener implements OfferwallListener {
    public final ObleRiaKrFreeCoinZoneActivity activity;

    public ObleRiaCloseListener(ObleRiaKrFreeCoinZoneActivity obleRiaKrFreeCoinZoneActivity) {
        this.activity = obleRiaKrFreeCoinZoneActivity;
    }

    @Override // app.offerwall.OfferwallListener
    public void onOpen() {
    }

    @Override // app.offerwall.OfferwallListener
    public void onShow() {
    }

    @Override // app.offerwall.OfferwallListener
    public void onHide() {
    }

    @Override // app.offerwall.OfferwallListener
    public void onError() {
    }

    @Override // app.offerwall.OfferwallListener
    public void onClose() {
        // Closing the offerwall ends the hosting activity.
        this.activity.finish();
    }

    @Override // app.offerwall.OfferwallListener
    public void onReward() {
    }
}
