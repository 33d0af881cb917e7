package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.Set;

import app.collections3.O_2;

/**
 * Edit block that removes ids from the set under key. The key is written back even when nothing
 * matched.
 */
public final class RemoveIdsFromSetEdit extends sf.i implements Af.m_2 {
    public Object preferences;
    public final Preferences.Key key;
    public final Set ids;

    public RemoveIdsFromSetEdit(Preferences.Key key, Set set, qf.d_2 continuation) {
        super(2, continuation);
        this.key = key;
        this.ids = set;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        RemoveIdsFromSetEdit removeIdsFromSetEdit = new RemoveIdsFromSetEdit(this.key, this.ids, continuation);
        removeIdsFromSetEdit.preferences = obj;
        return removeIdsFromSetEdit;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        RemoveIdsFromSetEdit removeIdsFromSetEdit = (RemoveIdsFromSetEdit) create((MutablePreferences) preferences, (qf.d_2) continuation);
        app.unit.D_2 unitValue = app.unit.D_2.a;
        removeIdsFromSetEdit.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key = this.key;
        Set set = (Set) mutablePreferences.get(key);
        if (set == null) {
            // An absent key falls back to app.collections3.D_2.a, so removing from a missing key
            // still leaves the key set.
            set = app.collections3.D_2.a;
        }
        mutablePreferences.set(key, O_2.p(set, (Iterable) this.ids));
        return app.unit.D_2.a;
    }
}
