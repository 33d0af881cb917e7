/*
 * Base activity that gives its subclasses an edge-to-edge window. setupEdgeToEdge, called after
 * the content view is set, stops the window from fitting system bars and picks dark or light
 * status-bar icons from the night-mode setting. It also installs an insets listener that pads the
 * given root view by the status-bar height at the top and the navigation-bar height at the bottom.
 */
package com.eltetec.offerwall.ui.base;

import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

public abstract class EltetecRootActivity extends AppCompatActivity {

    private void applyWindowInsets(View target) {
        ViewCompat.setOnApplyWindowInsetsListener(
                target,
                (view, insets) -> applyInsetPadding(view, insets)
        );
    }

    /**
     * Left and right insets are ignored. For example, a 24px status bar and a 48px navigation bar
     * give padding of (0, 24, 0, 48). Returning CONSUMED stops child views from receiving the same
     * insets again.
     */
    private static WindowInsetsCompat applyInsetPadding(View view, WindowInsetsCompat insets) {
        int topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        int bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;

        view.setPadding(
                0,
                topInset,
                0,
                bottomInset
        );

        return WindowInsetsCompat.CONSUMED;
    }

    private void disableFitsSystemWindows() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }

    /**
     * UI_MODE_NIGHT_NO and an undefined night mode both count as light, and only UI_MODE_NIGHT_YES
     * counts as dark.
     */
    private boolean isLightMode() {
        return (getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK)
                != Configuration.UI_MODE_NIGHT_YES;
    }

    private void updateSystemBarAppearance() {
        // On API 30 and later, the mask argument limits the change to the light-status-bar bit;
        // passing 0 as the appearance clears that bit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller =
                    getWindow().getInsetsController();

            if (controller != null) {
                if (isLightMode()) {
                    controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                } else {
                    controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            }

        } else {
            View decorView = getWindow().getDecorView();
            // On older versions, the current flags are read and modified, so every other system UI
            // flag is kept.
            int flags = decorView.getSystemUiVisibility();

            if (isLightMode()) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }

            decorView.setSystemUiVisibility(flags);
        }
    }

    public void setupEdgeToEdge(View rootView) {
        disableFitsSystemWindows();
        updateSystemBarAppearance();
        applyWindowInsets(rootView);
    }
}
