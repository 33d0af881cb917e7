package com.lorvarix.core.design_system_lds.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of comic_item, the valid-view badge that ValidViewContent inflates: the icon and the count.
 */
public final class ComicItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView icValidView;
    @NonNull
    public final MaterialTextView tvValidViewCount;

    public ComicItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icValidView,
                            @NonNull MaterialTextView tvValidViewCount) {
        this.rootView = rootView;
        this.icValidView = icValidView;
        this.tvValidViewCount = tvValidViewCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
