/*
 * A coroutine body that opens SettingsNotificationActivity from the captured fragment. create ties
 * a fresh copy to a continuation, and invoke runs that copy at once with Unit.
 */
package app.settings.notification;

import android.content.Context;
import android.content.Intent;

import com.lorvarix.comics.view.settings.notification.information.SettingsNotificationActivity;

import kotlin.Unit;

public final class OpenNotificationSettingsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NotificationSettingsFragment fragment;

    public OpenNotificationSettingsCoroutine(NotificationSettingsFragment notificationSettingsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = notificationSettingsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The first argument is ignored; the copy keeps only the fragment.
        return new OpenNotificationSettingsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be Unit or the cast throws ClassCastException. The new copy runs
        // with Unit.INSTANCE.
        return ((OpenNotificationSettingsCoroutine) create((Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body never suspends, so it finishes with Unit.INSTANCE in one step.
        kotlin.ResultKt.throwOnFailure(obj);
        NotificationSettingsFragment notificationSettingsFragment = this.fragment;
        // With no context, for example while detached, nothing is started, and the coroutine still
        // returns Unit.
        Context context = notificationSettingsFragment.getContext();
        if (context != null) {
            // An explicit intent naming the activity class, started through the fragment so the
            // fragment's context and activity are used.
            notificationSettingsFragment.startActivity(new Intent(context, (Class<?>) SettingsNotificationActivity.class));
        }
        return Unit.INSTANCE;
    }
}
