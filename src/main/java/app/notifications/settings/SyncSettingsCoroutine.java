/*
 * Coroutine body that asks the owning fragment's view model to load its agreements. create binds a
 * fresh instance to the same fragment, invoke runs that instance's body straight away, and the
 * body returns Unit without suspending.
 */
package app.notifications.settings;

import kotlin.Unit;

public final class SyncSettingsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final NotificationSettingsFragment owner;

    public SyncSettingsCoroutine(NotificationSettingsFragment owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SyncSettingsCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // New instance per call; whatever its body returns is discarded in favour of Unit.
        SyncSettingsCoroutine coroutine = (SyncSettingsCoroutine) this.create((Unit) value, (kotlin.coroutines.Continuation) completion);
        Unit instance = Unit.INSTANCE;
        coroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result so loadAgreements is never called after a failure.
        kotlin.ResultKt.throwOnFailure(result);
        owner.getViewModel().loadAgreements();
        return Unit.INSTANCE;
    }
}
