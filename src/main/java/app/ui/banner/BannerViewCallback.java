/*
 * Lets one object act as three listener types for a BannerView. The display callback, the apply
 * mapping of an Integer and the SettableFuture completion each forward directly to a static
 * BannerView method, with the banner as the first argument.
 */
package app.ui.banner;

import com.fyber.fairbid.ads.banner.BannerView;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.fj;
import com.fyber.fairbid.r8_2;
import com.fyber.fairbid.sh_2;
import com.fyber.fairbid.xa_2;

public final class BannerViewCallback implements SettableFuture.Listener, r8_2, sh_2 {
    // Selects which BannerView completion handler onComplete forwards to.
    public final int type;
    public final BannerView banner;

    public BannerViewCallback(BannerView banner, int type) {
        this.type = type;
        this.banner = banner;
    }

    @Override
    public final void a(DisplayResult displayResult, fj bannerViewOptions, AdDisplay adDisplay) {
        BannerView.a(this.banner, displayResult, bannerViewOptions, adDisplay);
    }

    @Override
    public final Object apply(Object value) {
        // Unboxing throws NullPointerException if value is null.
        int intValue = (Integer)value;
        return BannerView.a(this.banner, intValue);
    }

    @Override
    public final void onComplete(Object result, Throwable error) {
        switch (this.type) {
            case 0:
                // result is cast even when error is set, so a null result on failure reaches
                // BannerView.a as null.
                xa_2 completed = (xa_2)result;
                BannerView.a(this.banner, completed, error);
                break;
            // Every type other than 0 takes this branch, not only 1.
            default:
                xa_2 finished = (xa_2)result;
                BannerView.b(this.banner, finished, error);
        }

    }
}
