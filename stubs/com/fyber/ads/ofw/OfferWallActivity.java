// Stand-in for the Fyber offer wall screen, which cannot be had here: it never opens and credits nothing.
package com.fyber.ads.ofw;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

/** The offer wall activity. Nothing in the app starts it; its loading dialog is never shown. */
public class OfferWallActivity extends Activity {
    /** The loading dialog; always null, since no offer wall loads. */
    public Dialog c;
    /** The handler that offer wall page messages are queued on. */
    public final Handler g = new Handler(Looper.getMainLooper());

    /** Closes the offer wall: the stand-in has nothing open, so it only finishes the activity. */
    public static void a(OfferWallActivity activity) {
        activity.finish();
    }
}
