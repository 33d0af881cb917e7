/*
 * Suspendable one-argument function that records the given SNS as the most recent sign-in method.
 * It stores the SNS's value string under the key that ReadRecentSnsFunction reads back. invoke
 * builds a copy through create, runs it at once and returns Unit.
 */
package app.signin;

import kotlin.ResultKt;
import com.lorvarix.library.data.core.user.SNS;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SaveRecentSnsFunction extends SuspendLambda implements Function1<Object, Object> {

    public final SnsPreferenceStore store;
    public final SNS sns;

    public SaveRecentSnsFunction(SnsPreferenceStore snsPreferenceStore, SNS sns, Continuation continuationCallback) {
        super(1, continuationCallback);
        this.store = snsPreferenceStore;
        this.sns = sns;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // The copy carries both the store and the chosen SNS, so the value to save is fixed when
        // the function is built.
        return new SaveRecentSnsFunction(this.store, this.sns, completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        SaveRecentSnsFunction invokeSuspend = (SaveRecentSnsFunction) create((Continuation) obj);
        invokeSuspend.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null sns throws NullPointerException here, because the constructor accepts it without
        // a check.
        this.store.preferences.edit().putString("key_recent_login_sns", this.sns.getValue()).apply();
        return Unit.INSTANCE;
    }
}
