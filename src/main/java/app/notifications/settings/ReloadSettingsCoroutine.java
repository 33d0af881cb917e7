package app.notifications.settings;

import app.unit.D_2;

/**
 * Two-argument coroutine body that reloads the notification settings through the owner's view
 * model. It runs without ever suspending.
 */
public final class ReloadSettingsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final NotificationSettingsFragment owner;

    public ReloadSettingsCoroutine(NotificationSettingsFragment owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ReloadSettingsCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call builds a fresh instance, then runs its body straight away and returns the unit
        // value.
        ReloadSettingsCoroutine coroutine = (ReloadSettingsCoroutine) this.create((D_2) value, (kotlin.coroutines.Continuation) completion);
        D_2 instance = D_2.a;
        coroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.z(result);
        owner.getViewModel().reloadSettings();
        return D_2.a;
    }

}
