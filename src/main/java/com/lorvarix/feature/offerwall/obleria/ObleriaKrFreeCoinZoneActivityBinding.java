package com.lorvarix.feature.offerwall.obleria;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;

/**
 * Views of obleria_kr_free_coin_zone_activity that ObleRiaKrFreeCoinZoneActivity finds: the app
 * bar, the progress indicator it shows while the offerwall loads, and the message view.
 */
public final class ObleriaKrFreeCoinZoneActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LdsBeltaTor appBar;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final MaterialTextView messageView;

    public ObleriaKrFreeCoinZoneActivityBinding(@NonNull ConstraintLayout rootView, @NonNull LdsBeltaTor appBar,
                                                @NonNull CircularProgressIndicator progressIndicator,
                                                @NonNull MaterialTextView messageView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.progressIndicator = progressIndicator;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
