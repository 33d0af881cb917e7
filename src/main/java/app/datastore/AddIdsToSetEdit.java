/*
 * Adds a set of numeric ids to a string-set preference inside a DataStore edit block. invoke
 * receives the MutablePreferences, and create binds them to a fresh copy that keeps the captured
 * key and ids. invokeSuspend then reads the current set, turns each id into a decimal string and
 * writes back the union. The edit runs straight through without suspending and returns Unit.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class AddIdsToSetEdit extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to MutablePreferences, so it must run on the
     * instance create returns.
     */
    public Object preferences;
    public final Preferences.Key key;
    public final Set ids;

    public AddIdsToSetEdit(Preferences.Key key, Set set, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the two-argument invoke (preferences, continuation).
        super(2, continuation);
        this.key = key;
        this.ids = set;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AddIdsToSetEdit addIdsToSetEdit = new AddIdsToSetEdit(key, ids, continuation);
        addIdsToSetEdit.preferences = obj;
        return addIdsToSetEdit;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Each call works on a new instance, leaving this one's preferences field untouched.
        AddIdsToSetEdit addIdsToSetEdit = (AddIdsToSetEdit) create((MutablePreferences) preferences, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        addIdsToSetEdit.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Iterable iterable;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when obj carries a failed Result, before the stored set is read.
        kotlin.ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) preferences;
        Preferences.Key key = this.key;
        Set set = (Set) mutablePreferences.get(key);
        if (set == null) {
            // An absent key falls back to the empty set (kotlin.collections.EmptySet), so the first add does not need
            // the key to exist.
            set = kotlin.collections.EmptySet.INSTANCE;
        }
        Set set2 = set;
        iterable = ids;
        // Ids are stored as their decimal string form.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each element must be a Number or the cast throws ClassCastException; 42 becomes
            // "42".
            arrayList.add(String.valueOf(((Number) it.next()).longValue()));
        }
        // plus returns the union, so ids already present are not duplicated: stored {"1","2"} with
        // ids {2, 3} gives {"1","2","3"}.
        mutablePreferences.set(key, SetsKt.plus(set2, arrayList));
        return kotlin.Unit.INSTANCE;
    }
}
