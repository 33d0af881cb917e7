package app.ads.callbacks;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.OnScreenAdTracker;
import com.fyber.fairbid.fj;

public final class OnScreenCompletionHandler implements SettableFuture.Listener {

    /**
     * Instance passed along to the tracker callbacks.
     */
    public final fj owner;

    /**
     * OnScreenAdTracker that handles the future value.
     *
     * @see OnScreenAdTracker#a(fj, OnScreenAdTracker, String, Throwable)
     */
    public final OnScreenAdTracker tracker;

    /**
     * Selects which callback onComplete forwards to.
     */
    public final int lisType;

    public OnScreenCompletionHandler(fj owner, OnScreenAdTracker tracker, int lisType) {
        this.lisType = lisType;
        this.owner = owner;
        this.tracker = tracker;
    }

    @Override
    public void onComplete(Object o, Throwable throwable) {
        // Type 0 uses the String overload of a. Type 1 and every other value both cast to Boolean,
        // but they call different methods, b and a, so they are not interchangeable.
        switch (lisType) {
            case 0:
                OnScreenAdTracker.a(owner, tracker, (String) o, throwable);
                return;
            case 1:
                OnScreenAdTracker.b(owner, tracker, (Boolean) o, throwable);
                return;
            default:
                // The Boolean cast selects the Boolean overload of a, not the String one used by
                // type 0.
                OnScreenAdTracker.a(owner, tracker, (Boolean) o, throwable);
        }
    }
}
