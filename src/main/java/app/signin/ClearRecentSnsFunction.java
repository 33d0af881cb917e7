/*
 * Suspendable one-argument function that deletes the stored recent sign-in SNS entry from the
 * store's preferences. invoke builds a fresh copy bound to the given continuation through create,
 * runs its body straight away and returns Unit.
 */
package app.signin;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClearRecentSnsFunction extends SuspendLambda implements Function1<Object, Object> {

    public final SnsPreferenceStore store;

    public ClearRecentSnsFunction(SnsPreferenceStore snsPreferenceStore, Continuation continuationCallback) {
        super(1, continuationCallback);
        this.store = snsPreferenceStore;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Each call gets a new instance that carries the same store, so separate runs share no
        // state beyond that store.
        return new ClearRecentSnsFunction(this.store, completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        ClearRecentSnsFunction invokeSuspend = (ClearRecentSnsFunction) create((Continuation) obj);
        invokeSuspend.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows the error when the body is resumed with a failed result; invoke
        // always passes Unit.
        ResultKt.throwOnFailure(obj);
        // This is the same key that ReadRecentSnsFunction reads and SaveRecentSnsFunction writes.
        this.store.preferences.edit().remove("key_recent_login_sns").apply();
        return Unit.INSTANCE;
    }
}
