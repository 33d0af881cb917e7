/*
 * Ad listener holder bound at construction to one wide splash view, kept in a final field.
 */
package app.splash2;

import com.obleria.sdk.ads.splash.wide.ObleRiaWideSplashAdView;

import holders.AdListenerHolder;

public final class WideSplashViewHolder extends AdListenerHolder {
    public final ObleRiaWideSplashAdView view;

    public WideSplashViewHolder(ObleRiaWideSplashAdView view) {
        this.view = view;
    }
}
