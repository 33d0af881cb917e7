/*
 * Runnable that resizes a BannerFragment's main banner and re-lays out the views above it. In kind
 * 0 it passes the banner's content width to updateWidth and the status bar height to updateHeight,
 * then posts a BannerUpdateTask. It then calls requestLayout on every ancestor of view. When
 * isBestDateSelection is set and the measured banner is under 300dp, it expands the outermost
 * AppBarLayout found during that walk.
 */
package app.free;

import android.view.View;
import android.view.ViewParent;


import banner3.BannerUpdateTask;
import app.binding.MainBannerBinding2;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView;
import app.ui.support.ViewUtilsKt;

/**
 * Runnable with two jobs chosen by kind. Kind 0 resizes the main banner of a BannerFragment; any
 * other value is a library step no caller builds (BannerLayoutTaskLibraryRepeats).
 */
public final class BannerLayoutTask implements Runnable {
    public final int kind;
    /**
     * Cast to BannerFragment in kind 0, so any other type throws ClassCastException.
     */
    public final Object target;
    /**
     * Must be a View. Its parent chain is the one walked, which need not be the banner's own.
     */
    public final Object view;
    /**
     * When true, a banner height from 1px up to just under 300dp forces the app bar open.
     */
    public final boolean isBestDateSelection;

    /**
     * Argument order is target, view, flag, kind, with the kind last.
     */
    public BannerLayoutTask(Object obj, Object obj2, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.view = obj2;
        this.isBestDateSelection = z;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    BannerFragment bannerFragment = (BannerFragment) this.target;
                    MainBannerBinding2 binding = bannerFragment.getBinding();
                    if (binding != null) {
                        LdsMainBannerView ldsMainBannerView = binding.bannerView;
                        if (ldsMainBannerView != null) {
                            ldsMainBannerView.updateWidth(ldsMainBannerView.getContentWidth());
                            ldsMainBannerView.updateHeight(ViewUtilsKt.getStatusBarHeight(ldsMainBannerView));
                            // Because it is posted, BannerUpdateTask runs on a later pass of the
                            // view's message queue, after the size calls above.
                            ldsMainBannerView.post(new BannerUpdateTask(ldsMainBannerView, 7));
                            // Re-lay out every ancestor, keeping the outermost enclosing AppBarLayout
                            ViewParent parent = ((View) this.view).getParent();
                            AppBarLayout appBar = null;
                            View ancestor;
                            for (; parent instanceof View; parent = ancestor.getParent()) {
                                if (parent instanceof AppBarLayout) {
                                    appBar = (AppBarLayout) parent;
                                }
                                ancestor = (View) parent;
                                ancestor.requestLayout();
                            }
                            // 300dp in pixels
                            int dpToPx = (int) (bannerFragment.getResources().getDisplayMetrics().density * 300.0F);
                            if (this.isBestDateSelection) {
                                int height = ldsMainBannerView.getHeight();
                                // A height of 0 means the banner is not yet measured and is
                                // skipped. For example, at density 3.0 the limit is 900px, so a
                                // 600px banner expands the app bar and a 900px one does not.
                                if (1 <= height && height < dpToPx) {
                                    if (appBar != null) {
                                        // The second argument false expands the bar without
                                        // animation. The following requestLayout then re-measures
                                        // it with the new state.
                                        appBar.setExpanded(true, false);
                                    }
                                    if (appBar != null) {
                                        appBar.requestLayout();
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                // Any other kind (built by no caller) was WorkManager's own Processor step merged in
                // here: moved to BannerLayoutTaskLibraryRepeats, out of the build.
                throw new IllegalArgumentException("BannerLayoutTask kind " + this.kind);
        }
    }
}
