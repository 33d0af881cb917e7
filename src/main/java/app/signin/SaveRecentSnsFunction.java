package app.signin;

import com.lorvarix.library.data.core.user.SNS;

import app.continuation.ContinuationCallback;
import app.coroutine3.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import app.unit.UnitValue;
import app.util7.MiscUtilsKt;

/**
 * Records the given provider as the most recent sign-in.
 */
public final class SaveRecentSnsFunction extends SuspendLambda implements Function1 {

    public final SnsPreferenceStore store;
    public final SNS sns;

    public SaveRecentSnsFunction(SnsPreferenceStore snsPreferenceStore, SNS sns, ContinuationCallback continuationCallback) {
        super(1, continuationCallback);
        this.store = snsPreferenceStore;
        this.sns = sns;
    }

    @Override
    public final ContinuationCallback create(ContinuationCallback completion) {
        return new SaveRecentSnsFunction(this.store, this.sns, completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.instance;
        SaveRecentSnsFunction invokeSuspend = (SaveRecentSnsFunction) create((ContinuationCallback) obj);
        invokeSuspend.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // apply() updates memory at once and writes to disk in the background, so the call returns
        // before the write is stored. ReadRecentSnsFunction reads this same key.
        this.store.preferences.edit().putString("key_recent_login_sns", this.sns.getValue()).apply();
        return UnitValue.instance;
    }
}
