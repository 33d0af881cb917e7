/*
 * Wraps an Activity and a listener so a caller can configure and launch the offerwall through one
 * object, and turns three broadcast actions into listener callbacks. init registers a
 * BroadcastReceiver on the activity for the success, error and closed actions, then initializes
 * the shared instance from getInstance() with the placement and user ids; release unregisters that
 * receiver. The setters pass their option to getInstance() unchanged. startOfferwall checks the
 * activity, the listener and the ids returned by getUserInfo(); if any is missing it reports a
 * load error and releases the receiver. Callbacks through the receiver arrive only between init
 * and release, because the receiver exists only in that span.
 */
package com.eltetec.offerwall.unity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.eltetec.offerwall.EltetecOfferwall;
import com.eltetec.offerwall.common.MessageUtils;
import com.eltetec.offerwall.support.Logger2;

public class EltetecOfferwallUnity {
    /**
     * Null until init registers a receiver and again after release, so one null check both blocks
     * double registration and guards unregistering.
     */
    private BroadcastReceiver offerwallReceiver;
    /**
     * Each of these three actions maps to exactly one listener callback in onReceive.
     */
    public static final String OFFERWALL_SUCCESS_BROADCAST = "com.eltetec.offerwall.action.ELTETEC_OFFERWALL_SUCCESS";
    public static final String OFFERWALL_ERROR_BROADCAST = "com.eltetec.offerwall.action.ELTETEC_OFFERWALL_ERROR";
    public static final String OFFERWALL_CLOSED_BROADCAST = "com.eltetec.offerwall.action.ELTETEC_OFFERWALL_CLOSED";
    private static final String logTag = "EltetecOfferwallUnity";
    private Activity activity;
    private EltetecOfferwallUnityListener listener;

    /**
     * Only stores references; nothing is registered until init, and a null listener is accepted,
     * which is why every callback below checks it.
     */
    public EltetecOfferwallUnity(Activity activity, EltetecOfferwallUnityListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Does nothing while a receiver is already held, so repeated init calls do not stack
     * receivers; any exception is printed and swallowed.
     */
    private void registerOfferwallReceiver() {
        try {
            if (offerwallReceiver == null) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(OFFERWALL_SUCCESS_BROADCAST);
                intentFilter.addAction(OFFERWALL_ERROR_BROADCAST);
                intentFilter.addAction(OFFERWALL_CLOSED_BROADCAST);
                offerwallReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        try {
                            // Actions are compared by equals against the constants, and an intent
                            // with any other action is ignored.
                            if (intent != null && intent.getAction() != null) {
                                if (intent.getAction().equals(OFFERWALL_SUCCESS_BROADCAST)) {
                                    Logger2.logEvent(logTag, "onReceive : " + OFFERWALL_SUCCESS_BROADCAST);
                                    if (listener != null) {
                                        listener.onOfferwallLoadComplete();
                                    }
                                } else if (intent.getAction().equals(OFFERWALL_ERROR_BROADCAST)) {
                                    Logger2.logEvent(logTag, "onReceive : " + OFFERWALL_ERROR_BROADCAST);
                                    if (listener != null) {
                                        listener.onOfferwallLoadError();
                                    }
                                } else if (intent.getAction().equals(OFFERWALL_CLOSED_BROADCAST)) {
                                    Logger2.logEvent(logTag, "onReceive : " + OFFERWALL_CLOSED_BROADCAST);
                                    if (listener != null) {
                                        listener.onOfferwallClosed();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions thrown by the listener callbacks are caught here and
                            // printed, so they do not escape onReceive.
                            e.printStackTrace();
                        }
                    }
                };
                // Registered on the activity context, so release must run before the activity is
                // destroyed or Android reports a leaked receiver.
                activity.registerReceiver(offerwallReceiver, intentFilter);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterOfferwallReceiver() {
        try {
            if (offerwallReceiver != null) {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered; the catch below absorbs it.
                activity.unregisterReceiver(offerwallReceiver);
                // allow a later init to register again
                offerwallReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null activity or an empty id makes this a no-op apart from the log line; registering first
     * means a broadcast sent while init runs can already be received.
     */
    public void init(String placementId, String userId) {
        Logger2.logMessage(logTag, "init : p=" + placementId + ", u=" + userId);
        if (activity != null && !TextUtils.isEmpty(placementId) && !TextUtils.isEmpty(userId)) {
            registerOfferwallReceiver();
            EltetecOfferwall.getInstance().init(activity, placementId, userId);
        }

    }

    /**
     * Removes only the receiver; the activity and listener are kept, so init can be called again
     * on the same object.
     */
    public void release() {
        Logger2.logMessage(logTag, "release");
        unregisterOfferwallReceiver();
    }

    /**
     * These setters forward to getInstance() and do not check whether init has run.
     */
    public void setContactPositionTop(boolean contactPositionTop) {
        Logger2.logMessage(logTag, "setContactPositionTop : " + contactPositionTop);
        EltetecOfferwall.getInstance().setContactPositionTop(contactPositionTop);
    }

    public void setShowMoveTopButton(boolean showMoveTopButton) {
        EltetecOfferwall.getInstance().setShowMoveTopButton(showMoveTopButton);
    }

    public void setOfferwallFullScreen(boolean offerwallFullScreen) {
        Logger2.logMessage(logTag, "setOfferwallFullScreen : " + offerwallFullScreen);
        EltetecOfferwall.getInstance().setOfferwallFullScreen(offerwallFullScreen);
    }

    /**
     * The int is passed through unchecked; its meaning is defined by setOfferwallType.
     */
    public void setOfferwallType(int offerwallType) {
        Logger2.logMessage(logTag, "setOfferwallType : " + offerwallType);
        EltetecOfferwall.getInstance().setOfferwallType(offerwallType);
    }

    public void setTabType(boolean useTabType) {
        EltetecOfferwall.getInstance().setTabType(useTabType);
    }

    public void setOrientationPortrait(boolean portrait) {
        Logger2.logMessage(logTag, "setOrientationPortrait : " + portrait);
        EltetecOfferwall.getInstance().setOrientation(portrait);
    }

    public void setShowPermissionPopup(boolean showPermissionPopup) {
        Logger2.logMessage(logTag, "setShowPermissionPopup : " + showPermissionPopup);
        EltetecOfferwall.getInstance().setShowPermissionPopup(showPermissionPopup);
    }

    /**
     * An empty or null message or a null activity does nothing, and exceptions from showing it are
     * swallowed.
     */
    public void showMessage(String message) {
        try {
            if (activity != null && !TextUtils.isEmpty(message)) {
                MessageUtils.showMessage(activity, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startOfferwall() {
        Logger2.logMessage(logTag, "startOfferwall - start");
        // Any of the four failures leads to the same exit; for example, a null listener with valid
        // ids gives no callback but still releases the receiver and returns.
        if (activity == null || TextUtils.isEmpty(EltetecOfferwall.getInstance().getUserInfo().getPlacementId()) || TextUtils.isEmpty(EltetecOfferwall.getInstance().getUserInfo().getUserId()) || listener == null) {
            if (listener != null) {
                listener.onOfferwallLoadError();
            }
            release();
            return;
        }
        // The listener is handed over here as well as being used by the receiver.
        EltetecOfferwall.getInstance().startEltetecOfferwallActivityUnity(activity, listener);
    }
}
