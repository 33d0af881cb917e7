package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Edit block that writes false to allow_download_start. Readers then see a stored false rather
 * than a missing key.
 */
public final class ResetAllowDownloadStartEdit extends sf.i implements Af.m_2 {
    public Object preferences;

    public ResetAllowDownloadStartEdit(int i, qf.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        // The copy always gets arity 2, whatever the template's constructor argument was.
        ResetAllowDownloadStartEdit resetAllowDownloadStartEdit = new ResetAllowDownloadStartEdit(2, continuation);
        resetAllowDownloadStartEdit.preferences = obj;
        return resetAllowDownloadStartEdit;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        ResetAllowDownloadStartEdit resetAllowDownloadStartEdit = (ResetAllowDownloadStartEdit) create((MutablePreferences) preferences, (qf.d_2) continuation);
        app.unit.D_2 unitValue = app.unit.D_2.a;
        resetAllowDownloadStartEdit.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        ((MutablePreferences) this.preferences).set(DownloadPreferenceKeys.allowDownloadStart, Boolean.FALSE);
        return app.unit.D_2.a;
    }
}
