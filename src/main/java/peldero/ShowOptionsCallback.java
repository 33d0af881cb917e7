/*
 * Sends stored ShowOptions with an incoming integer to Interstitial for type 0 and to Rewarded for
 * every other type.
 */
package peldero;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.t5_2;

public final class ShowOptionsCallback implements t5_2 {
    public final int type;
    public final ShowOptions options;

    public ShowOptionsCallback(ShowOptions showOptions, int i) {
        this.type = i;
        this.options = showOptions;
    }

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            case 0:
                // The incoming object must be a non-null Integer, or the cast or unboxing throws.
                Interstitial.a(this.options, ((Integer) object).intValue());
                return;
            default:
                Rewarded.a(this.options, ((Integer) object).intValue());
        }
    }
}
