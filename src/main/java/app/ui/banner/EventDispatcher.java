/*
 * One EventListener class serves three unrelated receivers, picked by type. With 0, a Boolean
 * event and a String argument go to BannerView.a. With 1, the target, an OnScreenAdTracker and a
 * DisplayResult event go to OnScreenAdTracker.a. Any other type sends an ad type and a Boolean
 * event to UserSessionTracker.a.
 */
package app.ui.banner;

import com.fyber.fairbid.ads.banner.BannerView;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.common.lifecycle.OnScreenAdTracker;
import com.fyber.fairbid.fj;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.sdk.session.UserSessionTracker;

public final class EventDispatcher implements EventStream.EventListener {
    // Selects which receiver the event is forwarded to.
    public final int type;
    /**
     * Receiver of the forwarded call; its class must match type, or the cast in onEvent throws.
     */
    public final Object target;
    /**
     * Fixed extra parameter passed along with every event; like target, its required class depends
     * on type.
     */
    public final Object argument;

    public EventDispatcher(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onEvent(Object event) {
        switch (this.type) {
            case 0:
                String text = (String)this.argument;
                Boolean flag = (Boolean)event;
                BannerView.a((BannerView)this.target, text, flag);
                break;
            case 1:
                OnScreenAdTracker tracker = (OnScreenAdTracker)this.argument;
                DisplayResult displayResult = (DisplayResult)event;
                OnScreenAdTracker.a((fj)this.target, tracker, displayResult);
                break;
            default:
                Constants.AdType adType = (Constants.AdType)this.argument;
                Boolean sessionFlag = (Boolean)event;
                UserSessionTracker.a((UserSessionTracker)this.target, adType, sessionFlag);
        }

    }
}
