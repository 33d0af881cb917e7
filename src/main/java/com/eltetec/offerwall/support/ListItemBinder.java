package com.eltetec.offerwall.support;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Hooks for custom list rows: one click method per item type plus factories for a row view.
 */
public interface ListItemBinder {
    View createView(ViewGroup parent);

    void onSortClick(AppCompatTextView textView);

    void onItemClick(SessionData item);

    void onCheckInClick(CheckInData data);

    void onBannerClick(BannerItem2 data);

    void onTextBannerClick(TextBannerItem data);

    View createDefaultView(ViewGroup parent);
}
