/*
 * Stores a captured user id under last_logged_in_user_id inside a DataStore edit block. create
 * binds a copy holding userId to the incoming MutablePreferences, invoke runs it, and
 * invokeSuspend writes the id and returns Unit without suspending.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetLastLoggedInUserIdEdit extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Filled by create before invokeSuspend reads it.
     */
    public Object preferences;
    /**
     * Primitive id kept on each copy create makes; invokeSuspend boxes it to a Long for the long
     * key.
     */
    public final long userId;

    public SetLastLoggedInUserIdEdit(long userId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.userId = userId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SetLastLoggedInUserIdEdit setLastLoggedInUserIdEdit = new SetLastLoggedInUserIdEdit(this.userId, continuation);
        setLastLoggedInUserIdEdit.preferences = obj;
        return setLastLoggedInUserIdEdit;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // A new instance per call leaves this one's preferences field unset.
        SetLastLoggedInUserIdEdit setLastLoggedInUserIdEdit = (SetLastLoggedInUserIdEdit) create((MutablePreferences) preferences, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        setLastLoggedInUserIdEdit.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // obj holding a failed Result is rethrown before the id is stored.
        kotlin.ResultKt.throwOnFailure(obj);
        Preferences.Key key = LastLoggedInUserKeys.lastLoggedInUserId;
        ((MutablePreferences) this.preferences).set(LastLoggedInUserKeys.lastLoggedInUserId, new Long(this.userId));
        return kotlin.Unit.INSTANCE;
    }
}
