/*
 * Removes a set of ids from a string-set preference inside a DataStore edit block. invoke passes
 * the MutablePreferences to create, which makes a copy carrying the captured key and ids.
 * invokeSuspend then reads the stored set, subtracts ids and writes the result back without
 * suspending.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class RemoveIdsFromSetEdit extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Assigned only in create; invokeSuspend depends on it being set.
     */
    public Object preferences;
    public final Preferences.Key key;
    public final Set ids;

    public RemoveIdsFromSetEdit(Preferences.Key key, Set set, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.ids = set;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Passing on key and ids gives each edit call its own instance with the same arguments.
        RemoveIdsFromSetEdit removeIdsFromSetEdit = new RemoveIdsFromSetEdit(this.key, this.ids, continuation);
        removeIdsFromSetEdit.preferences = obj;
        return removeIdsFromSetEdit;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        RemoveIdsFromSetEdit removeIdsFromSetEdit = (RemoveIdsFromSetEdit) create((MutablePreferences) preferences, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        removeIdsFromSetEdit.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result in obj is rethrown here, so the stored set stays as it was.
        kotlin.ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key = this.key;
        Set set = (Set) mutablePreferences.get(key);
        if (set == null) {
            // An absent key falls back to the empty set (kotlin.collections.EmptySet), so removing from a missing key
            // still leaves the key set.
            set = kotlin.collections.EmptySet.INSTANCE;
        }
        // minus drops every stored element equal to a member of ids and ignores those not stored:
        // stored {a, b} with ids {b, c} leaves {a}.
        mutablePreferences.set(key, SetsKt.minus(set, (Iterable) this.ids));
        return kotlin.Unit.INSTANCE;
    }
}
