/*
 * Writes a captured string to the episode_sort_order preference inside a DataStore edit block.
 * invoke passes the MutablePreferences to create, which makes a copy holding value, and
 * invokeSuspend sets the key on it, overwriting any earlier order, and returns Unit without
 * suspending.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetEpisodeSortOrderEdit extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Bound by create; invokeSuspend reads it as MutablePreferences.
     */
    public Object preferences;
    /**
     * Sort order string, passed unchanged to each copy create makes.
     */
    public final String value;

    public SetEpisodeSortOrderEdit(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SetEpisodeSortOrderEdit setEpisodeSortOrderEdit = new SetEpisodeSortOrderEdit(this.value, continuation);
        setEpisodeSortOrderEdit.preferences = obj;
        return setEpisodeSortOrderEdit;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // The work happens on the copy, so this instance can serve further edits.
        SetEpisodeSortOrderEdit setEpisodeSortOrderEdit = (SetEpisodeSortOrderEdit) create((MutablePreferences) preferences, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        setEpisodeSortOrderEdit.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result in obj is rethrown, leaving the sort order as it was.
        kotlin.ResultKt.throwOnFailure(obj);
        Preferences.Key key = EpisodeSortOrderKeys.episodeSortOrder;
        ((MutablePreferences) this.preferences).set(EpisodeSortOrderKeys.episodeSortOrder, this.value);
        return kotlin.Unit.INSTANCE;
    }
}
