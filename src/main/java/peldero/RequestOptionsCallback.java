/*
 * Sends stored RequestOptions with an incoming integer to Interstitial for type 0 and to Rewarded
 * for every other type.
 */
package peldero;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.RequestOptions;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.t5_2;

public final class RequestOptionsCallback implements t5_2 {
    public final int type;
    public final RequestOptions options;

    public RequestOptionsCallback(RequestOptions requestOptions, int i) {
        this.type = i;
        this.options = requestOptions;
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
