/*
 * Writes a captured boolean to the allow_download_cellular preference inside a DataStore edit
 * block. invoke hands the MutablePreferences to create, which builds a copy carrying enabled, and
 * invokeSuspend stores the value and returns Unit without suspending.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetAllowCellularDownloadEdit extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object preferences;
    /**
     * Value to store; it is copied into each instance create makes, so repeated edits write the
     * same flag.
     */
    public final boolean enabled;

    public SetAllowCellularDownloadEdit(boolean enabled, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SetAllowCellularDownloadEdit setAllowCellularDownloadEdit = new SetAllowCellularDownloadEdit(this.enabled, continuation);
        setAllowCellularDownloadEdit.preferences = obj;
        return setAllowCellularDownloadEdit;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Working on a fresh instance keeps this one reusable for later edits.
        SetAllowCellularDownloadEdit setAllowCellularDownloadEdit = (SetAllowCellularDownloadEdit) create((MutablePreferences) preferences, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        setAllowCellularDownloadEdit.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result from obj before the flag is written.
        kotlin.ResultKt.throwOnFailure(obj);
        Preferences.Key key = DownloadPreferenceKeys.allowDownloadCellular;
        ((MutablePreferences) this.preferences).set(DownloadPreferenceKeys.allowDownloadCellular, this.enabled);
        // The value has replaced any earlier one: with enabled true the key reads true whatever
        // was stored before.
        return kotlin.Unit.INSTANCE;
    }
}
