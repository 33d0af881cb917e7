package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Edit block that stores value under downloads_filter. It runs to completion inside invoke without
 * suspending.
 */
public final class SetDownloadsFilterEdit extends sf.i implements Af.m_2 {
    public Object preferences;
    public final String value;

    public SetDownloadsFilterEdit(String str, qf.d_2 continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        SetDownloadsFilterEdit setDownloadsFilterEdit = new SetDownloadsFilterEdit(this.value, continuation);
        setDownloadsFilterEdit.preferences = obj;
        return setDownloadsFilterEdit;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SetDownloadsFilterEdit setDownloadsFilterEdit = (SetDownloadsFilterEdit) create((MutablePreferences) preferences, (qf.d_2) continuation);
        app.unit.D_2 unitValue = app.unit.D_2.a;
        setDownloadsFilterEdit.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        Preferences.Key key = DownloadsFilterKeys.downloadsFilter;
        ((MutablePreferences) this.preferences).set(DownloadsFilterKeys.downloadsFilter, this.value);
        return app.unit.D_2.a;
    }
}
