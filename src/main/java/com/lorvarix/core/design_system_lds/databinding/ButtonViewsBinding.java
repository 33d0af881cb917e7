package com.lorvarix.core.design_system_lds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the LdsButton and DownloadButton layouts, found by the view itself: the root and three
 * children in the order the view passes them (LdsButton: button, indicator, layout; DownloadButton:
 * circular indicator, progress bar, icon).
 */
public final class ButtonViewsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;
    @NonNull
    public final View thirdView;

    public ButtonViewsBinding(@NonNull View rootView, @NonNull View firstView, @NonNull View secondView,
                              @NonNull View thirdView) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
