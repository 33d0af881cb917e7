/*
 * Removes the last_logged_in_user_id entry inside a DataStore edit block. invoke binds the
 * incoming MutablePreferences to a fresh instance through create, then invokeSuspend deletes the
 * key and returns Unit without suspending.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class ClearLastLoggedInUserEdit extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Filled by create and read by invokeSuspend, so the edit must run on the instance create
     * returns.
     */
    public Object preferences;

    public ClearLastLoggedInUserEdit(int i, kotlin.coroutines.Continuation continuation) {
        // The arity comes from the caller here, while create always passes 2.
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ClearLastLoggedInUserEdit clearLastLoggedInUserEdit = new ClearLastLoggedInUserEdit(2, continuation);
        clearLastLoggedInUserEdit.preferences = obj;
        return clearLastLoggedInUserEdit;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        ClearLastLoggedInUserEdit clearLastLoggedInUserEdit = (ClearLastLoggedInUserEdit) create((MutablePreferences) preferences, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        clearLastLoggedInUserEdit.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when obj carries a failed Result, before any preference is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        Preferences.Key key = LastLoggedInUserKeys.lastLoggedInUserId;
        ((MutablePreferences) this.preferences).remove(LastLoggedInUserKeys.lastLoggedInUserId);
        return kotlin.Unit.INSTANCE;
    }
}
