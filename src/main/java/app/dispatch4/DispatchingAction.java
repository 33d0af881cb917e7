package app.dispatch4;

import app.comic.episodes.ComicDetailViewModel;
import app.comic.episodes.LibraryFragment;
import app.binding.AppBarTabsBinding;
import app.ui.support.CenteredSmoothScroller;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.core.content.res.ResourcesCompat;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.recyclerview.widget.RecyclerView;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.fyber.fairbid.ads.banner.BannerView;
import com.fyber.fairbid.sdk.mediation.adapter.mintegral.MintegralAdapter;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView;

/**
 * Applies one int to a target whose type depends on kind. A mismatched target is only detected by
 * ClassCastException when run, not when constructed.
 */
public final class DispatchingAction implements Runnable {
    public final int kind;
    public final int value;
    public final Object target;

    public DispatchingAction(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * This constructor fixes kind to 6, so the target is always the MintegralAdapter given here.
     */
    public DispatchingAction(int value, MintegralAdapter adapter) {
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
            case 1: {
                RecyclerView recyclerView = (RecyclerView) targetObj;
                Context context = recyclerView.getContext();
                RecyclerView.SmoothScroller scroller = new CenteredSmoothScroller(recyclerView, 0, context);
                scroller.setTargetPosition(localValue);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Without a layout manager the scroller is built but never started, so no scroll
                // happens.
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(scroller);
                }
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
            case 7: {
                int index = LdsMainBannerView.INITIAL_INDEX;
                LdsMainBannerView bannerView = (LdsMainBannerView) targetObj;
                bannerView.updateHeight(localValue);
                return;
            }
            case 8: {
                // Shrinks the window height to the value when the decor view is taller
                Window window = (Window) targetObj;
                if (window.getDecorView().getHeight() > localValue) {
                    android.view.WindowManager.LayoutParams params = window.getAttributes();
                    // Width is taken from the current attributes so that only the height changes.
                    window.setLayout(params.width, localValue);
                }
                return;
            }
            // Any kind outside 0 to 8 expects a LibraryFragment. If its binding or tabs view is
            // null, nothing is added.
            default: {
                LibraryFragment fragment = (LibraryFragment) targetObj;
                AppBarTabsBinding bindings = fragment.binding;
                if (bindings != null) {
                    View tabs = bindings.tabs;
                    if (tabs != null) {
                        // Each run adds a new listener instance, so running this action twice
                        // leaves two listeners on the tabs.
                        tabs.addOnLayoutChangeListener(new ComicDetailViewModel(localValue));
                    }
                }
                return;
            }
        }
    }
}
