package com.lorvarix.core.design_system_lds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvarix.core.design_system_lds.R;

/**
 * Views of include_empty: the image, title, description and action button of LdsEmpty.
 */
public final class IncludeEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton btAction;
    @NonNull
    public final AppCompatImageView ivJmee;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvTitle;

    private IncludeEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btAction,
                                @NonNull AppCompatImageView ivJmee, @NonNull AppCompatTextView tvDescription,
                                @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btAction = btAction;
        this.ivJmee = ivJmee;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view of the layout is required; a missing one throws NullPointerException with its name.
     */
    @NonNull
    public static IncludeEmptyBinding bind(@NonNull View rootView) {
        int id = R.id.bt_action;
        AppCompatButton btAction = ViewBindings.findChildViewById(rootView, id);
        if (btAction != null) {
            id = R.id.iv_jmee;
            AppCompatImageView ivJmee = ViewBindings.findChildViewById(rootView, id);
            if (ivJmee != null) {
                id = R.id.tv_description;
                AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
                if (tvDescription != null) {
                    id = R.id.tv_title;
                    AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        return new IncludeEmptyBinding((ConstraintLayout) rootView, btAction, ivJmee, tvDescription, tvTitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
