/*
 * Passes click callbacks on to an engagement listener, calling onAlreadyEngaging for
 * onAlreadyClicking and wrapping exceptions in a PlaytimeResponseError.
 */
package io.privonor.core.net;

import io.privonor.sdk.internal.PlaytimePartnerApp;
import io.privonor.sdk.studio.PlaytimeExecuteEngagementListener;
import io.privonor.sdk.studio.PlaytimeResponseError;

public final class ClickListenerAdapter implements PlaytimePartnerApp.ClickListener {

    public final PlaytimeExecuteEngagementListener listener;

    public ClickListenerAdapter(PlaytimeExecuteEngagementListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinished() {
        listener.onFinished();
    }

    @Override
    public void onAlreadyClicking() {
        listener.onAlreadyEngaging();
    }

    @Override
    public void onError(Exception exception) {
        // A null exception is sent on as a null error instead of being wrapped.
        if (exception != null) {
            listener.onError(new PlaytimeResponseError(exception));
        } else {
            listener.onError(null);
        }
    }
}
