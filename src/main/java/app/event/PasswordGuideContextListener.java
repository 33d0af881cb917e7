package app.event;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorvarix.feature.password_change.screen.PasswordChangeGuideActivity;

/**
 * The password-change guide's one-time injection when its context becomes available
 * (HiltContextListener's default branch, kind 10, moved out unchanged so that the guide's base
 * no longer names the other activities of that listener).
 */
public final class PasswordGuideContextListener implements OnContextAvailableListener {

    public final PasswordChangeGuideActivity activity;

    public PasswordGuideContextListener(PasswordChangeGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        app.event.BaseHiltActivity base = activity;
        if (!base.componentInjected) {
            base.componentInjected = true;
            PasswordChangeGuideEntryPoint ePoint = (PasswordChangeGuideEntryPoint) base.generatedComponent();
            ePoint.getClass();
        }
    }
}
