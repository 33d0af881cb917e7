package app.notifications.settings;

import app.unit.D_2;

/**
 * Two-argument coroutine body that syncs the notification settings through the owner's view model.
 * It never suspends.
 */
public final class SyncSettingsCoroutine extends sf.i implements Af.m_2 {

    public final NotificationSettingsFragment owner;

    public SyncSettingsCoroutine(NotificationSettingsFragment owner, qf.d_2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final qf.d_2 create(Object value, qf.d_2 completion) {
        return new SyncSettingsCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call builds a fresh instance, then runs its body straight away and returns the unit
        // value.
        SyncSettingsCoroutine coroutine = (SyncSettingsCoroutine) this.create((D_2) value, (qf.d_2) completion);
        D_2 instance = D_2.a;
        coroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(result);
        owner.getViewModel().syncSettings();
        return D_2.a;
    }
}
