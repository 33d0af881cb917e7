/*
 * Coroutine body that opens the system notification settings screen for this app from the owning
 * fragment. create makes a fresh instance bound to the same fragment, invoke runs that instance's
 * body at once, and invokeSuspend does the work without suspending.
 */
package app.notifications.settings;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

public final class OpenSystemSettingsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final NotificationSettingsFragment owner;

    public OpenSystemSettingsCoroutine(NotificationSettingsFragment owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new OpenSystemSettingsCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        OpenSystemSettingsCoroutine coroutine = (OpenSystemSettingsCoroutine) this.create((Unit) value, (kotlin.coroutines.Continuation) completion);
        Unit instance =  Unit.INSTANCE;
        coroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in carries a failure, so a failed resumption never reaches
        // startActivity.
        kotlin.ResultKt.throwOnFailure(result);
        NotificationSettingsFragment notificationSettingsFragment = owner;
        Context context = notificationSettingsFragment.getContext();
        // Nothing is started when getContext returns null, since the package name is read from the
        // context.
        if (context != null) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // The package extra tells the settings screen which app's notification page to open.
            String extraKey = "android.provider.extra.APP_PACKAGE";
            String packageName = context.getPackageName();
            intent.putExtra(extraKey, packageName);
            notificationSettingsFragment.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

}
