package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Edit block that removes last_logged_in_user_id. Later reads see no value rather than a zero id.
 */
public final class ClearLastLoggedInUserEdit extends sf.i implements Af.m_2 {
    public Object preferences;

    public ClearLastLoggedInUserEdit(int i, qf.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        // The copy always gets arity 2, whatever the template's constructor argument was.
        ClearLastLoggedInUserEdit clearLastLoggedInUserEdit = new ClearLastLoggedInUserEdit(2, continuation);
        clearLastLoggedInUserEdit.preferences = obj;
        return clearLastLoggedInUserEdit;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        ClearLastLoggedInUserEdit clearLastLoggedInUserEdit = (ClearLastLoggedInUserEdit) create((MutablePreferences) preferences, (qf.d_2) continuation);
        app.unit.D_2 unitValue = app.unit.D_2.a;
        clearLastLoggedInUserEdit.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        Preferences.Key key = LastLoggedInUserKeys.lastLoggedInUserId;
        ((MutablePreferences) this.preferences).remove(LastLoggedInUserKeys.lastLoggedInUserId);
        return app.unit.D_2.a;
    }
}
