/*
 * Routes a SettableFuture's completion to one of three static handlers chosen by lisType, handing
 * back the same future with the completed value and any throwable. The value is cast per branch:
 * String for 0, Boolean for 1, NetworkResult otherwise.
 */
package app.ads.callbacks;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.tf_2;

public final class FutureCompletionHandler implements SettableFuture.Listener {

    /**
     * Selects which callback onComplete forwards to.
     */
    public final int lisType;

    /**
     * Future whose completion is handled.
     *
     * @see SettableFuture
     */
    public final SettableFuture future;

    public FutureCompletionHandler(SettableFuture future, int settableFutureCompletionType) {
        this.lisType = settableFutureCompletionType;
        this.future = future;
    }

    @Override
    public void onComplete(Object o, Throwable throwable) {
        switch (lisType) {
            case 0:
                AdDisplay.a(future, (String) o, throwable);
                return;
            case 1:
                AdDisplay.a(future, (Boolean) o, throwable);
                return;
            // Every lisType other than 0 or 1 comes here.
            default:
                tf_2.a(future, (NetworkResult) o, throwable);
        }
    }
}
