package app.animation;

import android.content.IntentSender;
import android.webkit.WebView;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import com.fyber.fairbid.ads.FairBidListener;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.adtransparency.interceptors.ironsource.IronSourceInterceptor;
import com.fyber.fairbid.sdk.mediation.FairBidListenerHandler;
import com.fyber.fairbid.u3_2;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJSpendCurrencyListener;
import com.tapjoy.TapjoyConnectCore;

import java.util.concurrent.CopyOnWriteArraySet;

// Modes 3 to 14 and the default of DeferredTask, copies of library internals (IronSource/FairBid, activity results,
// media3, profile installer, Tapjoy, privonor) split out verbatim: no caller in the build constructs them (mode 15 only
// io/privonor, left out). Left out of the build.
public final class DeferredTaskLibraryRepeats implements Runnable {
    /**
     * mode selects the branch in run. target and arg2 are cast per mode when run executes, so a
     * wrong type throws ClassCastException there, not in the constructor.
     */
    public final int mode;
    public final int arg1;
    public final Object arg2;
    public final Object target;

    public DeferredTaskLibraryRepeats(Object target, Object arg2, int arg1, int mode) {
        this.mode = mode;
        this.target = target;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    /**
     * Sets the same fields as the other constructor, but takes them in the order target, position,
     * arg2, mode.
     */
    public DeferredTaskLibraryRepeats(Object obj, int targetPosition, Object arg2, int i) {
        this.mode = i;
        this.target = obj;
        this.arg1 = targetPosition;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Modes 3 to 14 only forward the fields to the named calls. The casts must match each
            // mode's argument types.
            case 3:
                WebView webView = (WebView) this.target;
                String str = (String) this.arg2;
                int intValue2 = this.arg1;
                IronSourceInterceptor.a(webView, str, intValue2);
                break;
            case 4:
                FairBidListener velvaToListener = (FairBidListener) this.target;
                String str2 = (String) this.arg2;
                int intValue3 = this.arg1;
                FairBidListenerHandler.a(velvaToListener, str2, intValue3);
                break;
            case 5:
                ComponentActivity$activityResultRegistry$1 componentActivity$activityResultRegistry$1 = (ComponentActivity$activityResultRegistry$1) this.target;
                int intValue4 = this.arg1;
                ActivityResultContract.SynchronousResult synchronousResult = (ActivityResultContract.SynchronousResult) this.arg2;
                ComponentActivity$activityResultRegistry$1.c(componentActivity$activityResultRegistry$1, intValue4, synchronousResult);
                break;
            case 6:
                ComponentActivity$activityResultRegistry$1 componentActivity$activityResultRegistry$12 = (ComponentActivity$activityResultRegistry$1) this.target;
                int intValue5 = this.arg1;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.arg2;
                ComponentActivity$activityResultRegistry$1.b(componentActivity$activityResultRegistry$12, intValue5, sendIntentException);
                break;
            case 7:
                ListenerSet.a((CopyOnWriteArraySet) this.target, this.arg1, (ListenerSet.Event) this.arg2);
                break;
            case 8:
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.arg2, this.arg1);
                break;
            case 9:
                DeviceProfileWriter.a((DeviceProfileWriter) this.target, this.arg1, this.arg2);
                break;
            case 10:
                u3_2.a((u3_2) this.target, this.arg1, (ImpressionData) this.arg2);
                break;
            case 11:
                u3_2.a((u3_2) this.target, this.arg1, (String) this.arg2);
                break;
            case 12:
                ((TJCurrency) this.target).a(this.arg1, (TJSpendCurrencyListener) this.arg2);
                break;
            case 13:
                ((TJCurrency) this.target).a(this.arg1, (TJAwardCurrencyListener) this.arg2);
                break;
            case 14:
                ((TapjoyConnectCore) this.target).a(this.arg1, (String) this.arg2);
                break;
            // Every mode above 14, and any negative mode, lands here.
            default:
                ((io.privonor.core.net.t_2) this.target).a(this.arg1, (io.privonor.core.net.s_2) this.arg2);
                break;
        }
    }
}
