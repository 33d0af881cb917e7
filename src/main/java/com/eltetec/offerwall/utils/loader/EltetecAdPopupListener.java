/*
 * Four no-argument callbacks covering joining, close requests, dismissal and a missing ad.
 */
package com.eltetec.offerwall.utils.loader;

public interface EltetecAdPopupListener {
    void joinCampaign();
    void requestClose();
    void onDismiss();
    void adNotFound();
}
