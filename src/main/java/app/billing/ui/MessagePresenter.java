/*
 * Declares one operation for showing a message on an Activity, with a tooltip flag passed through
 * to implementations.
 */
package app.billing.ui;

import android.app.Activity;

public interface MessagePresenter {

    void showToast(Activity activity, String message, boolean tooltip);
}
