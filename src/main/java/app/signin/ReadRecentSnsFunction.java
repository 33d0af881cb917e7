/*
 * Suspendable one-argument function that reads which SNS was last used for sign-in from the
 * store's preferences and returns it, with SNS.None as the fallback.
 */
package app.signin;

import kotlin.ResultKt;
import com.lorvarix.library.data.core.user.SNS;
import com.lorvarix.library.data.core.user.SNSKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReadRecentSnsFunction extends SuspendLambda implements Function1<Object, Object> {

    public final SnsPreferenceStore store;

    public ReadRecentSnsFunction(SnsPreferenceStore snsPreferenceStore, Continuation continuationCallback) {
        super(1, continuationCallback);
        this.store = snsPreferenceStore;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ReadRecentSnsFunction(this.store, completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unlike the save and clear functions, invoke returns the body's result, which is the SNS
        // value.
        return ((ReadRecentSnsFunction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A missing key yields the empty default, which then goes to toSNS like any stored text.
        String string = this.store.preferences.getString("key_recent_login_sns", "");
        SNS sns = string != null ? SNSKt.toSNS(string) : null;
        // A null string or a null toSNS result becomes SNS.None, so this never returns null.
        return sns == null ? SNS.None : sns;
    }
}
