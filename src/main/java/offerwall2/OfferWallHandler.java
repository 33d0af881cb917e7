/*
 * Handler callback for the offer wall activity: message codes 2020 and 2023 both call
 * OfferWallActivity.a and are reported handled, and 2023 first drops any pending 2020 messages
 * from the activity's handler g.
 */
package offerwall2;

import android.os.Handler;
import android.os.Message;

import com.fyber.ads.ofw.OfferWallActivity;

public final class OfferWallHandler implements Handler.Callback {
    public final OfferWallActivity activity;

    public OfferWallHandler(OfferWallActivity offerWallActivity) {
        this.activity = offerWallActivity;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 2020:
            case 2023:
                OfferWallActivity offerWallActivity = this.activity;
                if (message.what == 2023) {
                    offerWallActivity.g.removeMessages(2020);
                }
                OfferWallActivity.a(offerWallActivity);
                return true;
            default:
                // False lets the Handler run its own handleMessage.
                return false;
        }
    }
}
