package app.notifications.settings;

import android.content.Context;
import android.content.Intent;

import app.unit.D_2;

/**
 * Two-argument coroutine body that opens the system notification settings page for this app.
 */
public final class OpenSystemSettingsCoroutine extends sf.i implements Af.m_2 {

    public final NotificationSettingsFragment owner;

    public OpenSystemSettingsCoroutine(NotificationSettingsFragment owner, qf.d_2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final qf.d_2 create(Object value, qf.d_2 completion) {
        return new OpenSystemSettingsCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        OpenSystemSettingsCoroutine coroutine = (OpenSystemSettingsCoroutine) this.create((D_2) value, (qf.d_2) completion);
        D_2 instance =  D_2.a;
        coroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(result);
        NotificationSettingsFragment notificationSettingsFragment = owner;
        Context context = notificationSettingsFragment.getContext();
        // getContext returns null while the fragment is detached, and then nothing is launched.
        if (context != null) {
            Intent intent = new Intent();
            // The package extra tells the Settings app which application's notification page to
            // show.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            String extraKey = "android.provider.extra.APP_PACKAGE";
            String packageName = context.getPackageName();
            intent.putExtra(extraKey, packageName);
            notificationSettingsFragment.startActivity(intent);
        }
        return D_2.a;
    }

}
