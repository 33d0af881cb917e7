/*
 * PopupListener that keeps the PopupAdView and MainActivity it is given; it overrides no callback
 * methods.
 */
package app.main;

import app.ads.popup.PopupAdView;
import app.ads.popup.PopupListener;

import com.lorvarix.ui.main.MainActivity;

public final class MainSessionObserver extends PopupListener {
    public final PopupAdView handler;
    public final MainActivity activity;

    public MainSessionObserver(PopupAdView popupAdView, MainActivity mainActivity) {
        this.handler = popupAdView;
        this.activity = mainActivity;
    }
}
