package com.lorvarix.core.design_system_lds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvarix.core.design_system_lds.R;

/**
 * Views of include_error: the title, description, action button and download button of LdsError.
 */
public final class IncludeErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton btAction;
    @NonNull
    public final AppCompatButton btDownloadContent;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvTitle;

    private IncludeErrorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btAction,
                                @NonNull AppCompatButton btDownloadContent, @NonNull AppCompatTextView tvDescription,
                                @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btAction = btAction;
        this.btDownloadContent = btDownloadContent;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view of the layout is required; a missing one throws NullPointerException with its name.
     */
    @NonNull
    public static IncludeErrorBinding bind(@NonNull View rootView) {
        int id = R.id.bt_action;
        AppCompatButton btAction = ViewBindings.findChildViewById(rootView, id);
        if (btAction != null) {
            id = R.id.bt_download_content;
            AppCompatButton btDownloadContent = ViewBindings.findChildViewById(rootView, id);
            if (btDownloadContent != null) {
                id = R.id.tv_description;
                AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
                if (tvDescription != null) {
                    id = R.id.tv_title;
                    AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        return new IncludeErrorBinding((ConstraintLayout) rootView, btAction, btDownloadContent, tvDescription, tvTitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
