/*
 * Bridges event-stream notifications to static handler methods: one listener class serves four
 * call sites, and adapterType chooses which handler onEvent calls and how source, target and the
 * event are cast. The two typed constructors fix adapterType at 1 and 3, so types 0 and 2 can only
 * come from the general constructor. Every branch casts, so an object of the wrong class for the
 * chosen type throws ClassCastException when the event arrives, not at construction.
 */
package app.ads.callbacks;

import com.fyber.fairbid.common.banner.BannerWrapper;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.common.lifecycle.OnScreenAdTracker;
import com.fyber.fairbid.fj;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;

public final class EventAdapter implements EventStream.EventListener {

    /**
     * Selects which callback onEvent forwards to.
     */
    public final int adapterType;

    /**
     * Value set based on usage type.
     */
    public final Object target;

    /**
     * Value set based on usage type.
     */
    public final Object source;

    /**
     * Instance passed along with each event.
     */
    public final fj callback;

    /**
     * General form: the caller must pair each object with the classes its branch casts to, e.g.
     * type 2 needs a NetworkAdapter source and a Constants.AdType target.
     */
    public EventAdapter(Object source, Object target, fj callback, int adapterType) {
        this.adapterType = adapterType;
        this.source = source;
        this.target = target;
        this.callback = callback;
    }

    /**
     * Puts the adapter in target and the display in source, matching the casts of case 1.
     */
    public EventAdapter(NetworkAdapter adapter, AdDisplay adDisplay, fj callback) {
        adapterType = 1;
        target = adapter;
        source = adDisplay;
        this.callback = callback;
    }

    /**
     * Here the adapter goes in source and the wrapper in target, the reverse of the type-1 layout,
     * as the default branch expects.
     */
    public EventAdapter(NetworkAdapter adapter, fj callback, BannerWrapper wrapper) {
        adapterType = 3;
        source = adapter;
        this.callback = callback;
        target = wrapper;
    }

    @Override
    public void onEvent(Object event) {
        switch (adapterType) {
            // Type 0 needs an AdDisplay source, an OnScreenAdTracker target and a DisplayResult
            // event.
            case 0:
                AdDisplay adDisplay = (AdDisplay) source;
                OnScreenAdTracker onScreenAdTracker = (OnScreenAdTracker) target;
                fj fjCallback = callback;
                DisplayResult result = (DisplayResult) event;
                OnScreenAdTracker.a(adDisplay, onScreenAdTracker, fjCallback, result);
                return;
            case 1:
                NetworkAdapter adapter = (NetworkAdapter) target;
                NetworkAdapter.a(adapter, (AdDisplay) source, callback, (DisplayResult) event);
                return;
            // Types 2 and 3 both expect a Boolean event.
            case 2:
                NetworkAdapter networkAdapter = (NetworkAdapter) source;
                NetworkAdapter.a(networkAdapter, (Constants.AdType) target, callback, (Boolean) event);
                return;
            // Any type other than 0, 1 or 2 lands here, so an out-of-range type is handled as the
            // banner case.
            default:
                NetworkAdapter networkAdapter1 = (NetworkAdapter) source;
                NetworkAdapter.a(
                        networkAdapter1, callback, (BannerWrapper) target, (Boolean) event);
        }
    }
}
