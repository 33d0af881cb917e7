package app.signin;

import com.lorvarix.library.data.core.user.SNS;
import com.lorvarix.library.data.core.user.SNSKt;

import app.continuation.ContinuationCallback;
import app.coroutine3.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import app.unit.UnitValue;
import app.util7.MiscUtilsKt;

/**
 * Reads the most recently used sign-in provider from preferences.
 */
public final class ReadRecentSnsFunction extends SuspendLambda implements Function1 {

    public final SnsPreferenceStore store;

    public ReadRecentSnsFunction(SnsPreferenceStore snsPreferenceStore, ContinuationCallback continuationCallback) {
        super(1, continuationCallback);
        this.store = snsPreferenceStore;
    }

    @Override
    public final ContinuationCallback create(ContinuationCallback completion) {
        return new ReadRecentSnsFunction(this.store, completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ReadRecentSnsFunction) create((ContinuationCallback) obj)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // Must use the same key that SaveRecentSnsFunction writes and ClearRecentSnsFunction
        // removes.
        String string = this.store.preferences.getString("key_recent_login_sns", "");
        SNS sns = string != null ? SNSKt.toSNS(string) : null;
        // When nothing maps to a provider, SNS.None is returned, so callers never get null.
        return sns == null ? SNS.None : sns;
    }
}
