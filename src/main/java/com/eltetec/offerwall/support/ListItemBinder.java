package com.eltetec.offerwall.support;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Hooks for custom list rows: one bind method per item type plus factories for a row view.
 */
public interface ListItemBinder {
    View createView(ViewGroup parent);

    void styleText(AppCompatTextView targetView);

    void bindSession(SessionData item);

    void bindCheckIn(CheckInData item);

    void bindBanner(BannerItem2 item);

    void bindTextBanner(TextBannerItem item);

    View createDefaultView(ViewGroup parent);
}
