package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Edit block that stores enabled under allow_download_cellular. It never suspends, so the write is
 * done when invoke returns.
 */
public final class SetAllowCellularDownloadEdit extends sf.i implements Af.m_2 {
    public Object preferences;
    public final boolean enabled;

    public SetAllowCellularDownloadEdit(boolean enabled, qf.d_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        // Each call builds a fresh copy bound to the given preferences, so one template can serve
        // repeated edits.
        SetAllowCellularDownloadEdit setAllowCellularDownloadEdit = new SetAllowCellularDownloadEdit(this.enabled, continuation);
        setAllowCellularDownloadEdit.preferences = obj;
        return setAllowCellularDownloadEdit;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SetAllowCellularDownloadEdit setAllowCellularDownloadEdit = (SetAllowCellularDownloadEdit) create((MutablePreferences) preferences, (qf.d_2) continuation);
        app.unit.D_2 unitValue = app.unit.D_2.a;
        setAllowCellularDownloadEdit.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        Preferences.Key key = DownloadPreferenceKeys.allowDownloadCellular;
        ((MutablePreferences) this.preferences).set(DownloadPreferenceKeys.allowDownloadCellular, this.enabled);
        return app.unit.D_2.a;
    }
}
