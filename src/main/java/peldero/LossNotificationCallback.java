/*
 * Sends a stored LossNotificationReason together with an incoming integer to Banner, Interstitial
 * or Rewarded from FairBid, chosen by the int type.
 */
package peldero;

import com.fyber.fairbid.ads.Banner;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.LossNotificationReason;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.t5_2;

public final class LossNotificationCallback implements t5_2 {
    public final int type;
    public final LossNotificationReason reason;

    public LossNotificationCallback(LossNotificationReason lossNotificationReason, int i) {
        this.type = i;
        this.reason = lossNotificationReason;
    }

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            case 0:
                // The argument must be an Integer; any other type throws ClassCastException and
                // null throws NullPointerException.
                Banner.a(this.reason, ((Integer) object).intValue());
                return;
            case 1:
                Interstitial.a(this.reason, ((Integer) object).intValue());
                return;
            // Every type other than 0 and 1 goes to Rewarded.
            default:
                Rewarded.a(this.reason, ((Integer) object).intValue());
                return;
        }
    }
}
