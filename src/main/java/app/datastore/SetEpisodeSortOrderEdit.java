package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Edit block that stores value under episode_sort_order. It runs to completion inside invoke
 * without suspending.
 */
public final class SetEpisodeSortOrderEdit extends sf.i implements Af.m_2 {
    public Object preferences;
    public final String value;

    public SetEpisodeSortOrderEdit(String str, qf.d_2 continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        SetEpisodeSortOrderEdit setEpisodeSortOrderEdit = new SetEpisodeSortOrderEdit(this.value, continuation);
        setEpisodeSortOrderEdit.preferences = obj;
        return setEpisodeSortOrderEdit;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SetEpisodeSortOrderEdit setEpisodeSortOrderEdit = (SetEpisodeSortOrderEdit) create((MutablePreferences) preferences, (qf.d_2) continuation);
        app.unit.D_2 unitValue = app.unit.D_2.a;
        setEpisodeSortOrderEdit.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        Preferences.Key key = EpisodeSortOrderKeys.episodeSortOrder;
        ((MutablePreferences) this.preferences).set(EpisodeSortOrderKeys.episodeSortOrder, this.value);
        return app.unit.D_2.a;
    }
}
