package app.dispatch4;

import androidx.core.content.res.ResourcesCompat;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.fyber.fairbid.ads.banner.BannerView;
import com.fyber.fairbid.sdk.mediation.adapter.mintegral.MintegralAdapter;
import com.google.android.material.sidesheet.SideSheetBehavior;

// Kinds 0 and 2-6 of DispatchingAction (with the constructor only kind 6 uses), copies of library internals (Braze
// content cards, FairBid, core fonts, media3, material side sheets, Mintegral) split out verbatim: no caller constructs
// them (built kinds: 1 and the default). Left out of the build.
/**
 * Applies one int to a target whose type depends on kind. A mismatched target is only detected by
 * ClassCastException when run, not when constructed.
 */
public final class DispatchingActionLibraryRepeats implements Runnable {
    public final int kind;
    public final int value;
    public final Object target;

    public DispatchingActionLibraryRepeats(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * This constructor fixes kind to 6, so the target is always the MintegralAdapter given here.
     */
    public DispatchingActionLibraryRepeats(int value, MintegralAdapter adapter) {
        this.kind = 6;
        this.value = value;
        this.target = adapter;
    }

    @Override
    public final void run() {
        int localValue = this.value;
        Object targetObj = this.target;
        switch (kind) {
            case 0: {
                ContentCardAdapter adapter = (ContentCardAdapter) targetObj;
                ContentCardAdapter.e(localValue, adapter);
                return;
            }
            case 2: {
                BannerView bannerView = (BannerView) targetObj;
                BannerView.b(bannerView, localValue);
                return;
            }
            case 3: {
                ResourcesCompat.FontCallback callback = (ResourcesCompat.FontCallback) targetObj;
                ResourcesCompat.FontCallback.b(callback, localValue);
                return;
            }
            case 4: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) targetObj;
                AudioRendererEventListener.EventDispatcher.j(dispatcher, localValue);
                return;
            }
            case 5: {
                SideSheetBehavior behavior = (SideSheetBehavior) targetObj;
                SideSheetBehavior.b(behavior, localValue);
                return;
            }
            case 6: {
                MintegralAdapter adapter = (MintegralAdapter) targetObj;
                MintegralAdapter.a(localValue, adapter);
                return;
            }
        }
    }
}
