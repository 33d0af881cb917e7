/*
 * Sets the allow_download_start flag to false inside a DataStore edit block. invoke binds the
 * MutablePreferences to a new instance via create and runs invokeSuspend, which writes the value
 * and returns Unit without suspending.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

public final class ResetAllowDownloadStartEdit extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Only create assigns it, so invokeSuspend must run on the instance create returns.
     */
    public Object preferences;

    public ResetAllowDownloadStartEdit(int i, kotlin.coroutines.Continuation continuation) {
        // create always supplies 2, the arity of invoke.
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ResetAllowDownloadStartEdit resetAllowDownloadStartEdit = new ResetAllowDownloadStartEdit(2, continuation);
        resetAllowDownloadStartEdit.preferences = obj;
        return resetAllowDownloadStartEdit;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        ResetAllowDownloadStartEdit resetAllowDownloadStartEdit = (ResetAllowDownloadStartEdit) create((MutablePreferences) preferences, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        resetAllowDownloadStartEdit.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result in obj is rethrown here, so the flag is left unchanged.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(DownloadPreferenceKeys.allowDownloadStart, Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
