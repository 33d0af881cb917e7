package com.lorvarix.core.design_system_lds.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the LdsTooltip layout, found by LdsTooltip itself: the four arrows, the icon, the
 * message box and its text.
 */
public final class LdsTooltipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivArrowBottom;
    @NonNull
    public final AppCompatImageView ivArrowEnd;
    @NonNull
    public final AppCompatImageView ivArrowStart;
    @NonNull
    public final AppCompatImageView ivArrowTop;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final ConstraintLayout tooltipMsgLayout;
    @NonNull
    public final AppCompatTextView tvTooltipMsg;

    public LdsTooltipBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivArrowBottom,
                             @NonNull AppCompatImageView ivArrowEnd, @NonNull AppCompatImageView ivArrowStart,
                             @NonNull AppCompatImageView ivArrowTop, @NonNull AppCompatImageView ivIcon,
                             @NonNull ConstraintLayout tooltipMsgLayout, @NonNull AppCompatTextView tvTooltipMsg) {
        this.rootView = rootView;
        this.ivArrowBottom = ivArrowBottom;
        this.ivArrowEnd = ivArrowEnd;
        this.ivArrowStart = ivArrowStart;
        this.ivArrowTop = ivArrowTop;
        this.ivIcon = ivIcon;
        this.tooltipMsgLayout = tooltipMsgLayout;
        this.tvTooltipMsg = tvTooltipMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
