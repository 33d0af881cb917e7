package app.event;

import appbar.AppbarListener;

import com.lorvarix.feature.password_change.screen.PasswordChangeGuideActivity;

/**
 * The password guide's app bar listener: back (close) ends the screen; its app bar shows no other
 * action, so every other click is ignored.
 */
public final class PasswordGuideCloseListener implements AppbarListener {
    public final PasswordChangeGuideActivity activity;

    public PasswordGuideCloseListener(PasswordChangeGuideActivity activity) {
        this.activity = activity;
    }

    @Override // appbar.AppbarListener
    public void onSettingClicked() {
    }

    @Override // appbar.AppbarListener
    public void onAlarmClicked() {
    }

    @Override // appbar.AppbarListener
    public void onFreeCoinClicked() {
    }

    @Override // appbar.AppbarListener
    public void onIconClicked() {
    }

    @Override // appbar.AppbarListener
    public void onBackClicked() {
        // Back on the app bar ends the hosting activity.
        this.activity.finish();
    }

    @Override // appbar.AppbarListener
    public void onToggleClicked(boolean isChecked) {
    }
}
