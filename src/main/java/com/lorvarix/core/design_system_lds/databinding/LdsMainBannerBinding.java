package com.lorvarix.core.design_system_lds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvarix.core.design_system_lds.R;
import com.lorvarix.core.design_system_lds.components.indicator.LdsIndicator;

/**
 * Views of lds_main_banner, the layout of LdsMainBannerView: the banner list, the overlay image and
 * the page indicator inside the card-width container.
 */
public final class LdsMainBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LdsIndicator indicator;
    @NonNull
    public final AppCompatImageView overlayImage;
    @NonNull
    public final RecyclerView recyclerView;

    private LdsMainBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
                                 @NonNull LdsIndicator indicator, @NonNull AppCompatImageView overlayImage,
                                 @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.container = container;
        this.indicator = indicator;
        this.overlayImage = overlayImage;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LdsMainBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.lds_main_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view of the layout is required; a missing one throws NullPointerException with its name.
     */
    @NonNull
    public static LdsMainBannerBinding bind(@NonNull View rootView) {
        int id = R.id.main_banner_container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.main_banner_indicator;
            LdsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator != null) {
                id = R.id.main_banner_overlay_image;
                AppCompatImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
                if (overlayImage != null) {
                    id = R.id.main_banner_recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        return new LdsMainBannerBinding((FrameLayout) rootView, container, indicator, overlayImage, recyclerView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
