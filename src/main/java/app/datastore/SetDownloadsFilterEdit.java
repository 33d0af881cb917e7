/*
 * Stores a captured string under the downloads_filter preference inside a DataStore edit block.
 * create copies value into a new instance bound to the incoming MutablePreferences, invoke runs
 * that instance, and invokeSuspend writes the string and returns Unit without suspending.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetDownloadsFilterEdit extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create and cast to MutablePreferences in invokeSuspend.
     */
    public Object preferences;
    /**
     * The filter string to store, carried unchanged into every instance create builds.
     */
    public final String value;

    public SetDownloadsFilterEdit(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SetDownloadsFilterEdit setDownloadsFilterEdit = new SetDownloadsFilterEdit(this.value, continuation);
        setDownloadsFilterEdit.preferences = obj;
        return setDownloadsFilterEdit;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SetDownloadsFilterEdit setDownloadsFilterEdit = (SetDownloadsFilterEdit) create((MutablePreferences) preferences, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        setDownloadsFilterEdit.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result from obj before the filter is written.
        kotlin.ResultKt.throwOnFailure(obj);
        Preferences.Key key = DownloadsFilterKeys.downloadsFilter;
        ((MutablePreferences) this.preferences).set(DownloadsFilterKeys.downloadsFilter, this.value);
        // Returning Unit at once means the edit completes in a single call.
        return kotlin.Unit.INSTANCE;
    }
}
