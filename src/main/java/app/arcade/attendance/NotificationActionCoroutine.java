package app.arcade.attendance;

import androidx.fragment.app.FragmentActivity;

import com.lorvarix.ui.main.MainActivity;

/**
 * Sidebar click handler. It logs the click and posts MainNavigationAction code 1, which launches
 * NotificationsActivity for a result. The body never suspends.
 */
public final class NotificationActionCoroutine extends sf.i implements Af.m_2 {
    public final HomeFragment fragment;
    public NotificationActionCoroutine(HomeFragment homeFragment, qf.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.fragment = homeFragment;
    }

    @Override
    final public qf.d_2 create(Object obj, qf.d_2 continuationCallback) {
        return new NotificationActionCoroutine(fragment, continuationCallback);
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        qf.d_2 intrinsicsCreateCoroutineUnintercepted = create((app.unit.D_2) obj, (qf.d_2) obj2);
        app.unit.D_2 unit = app.unit.D_2.a;
        NotificationActionCoroutine coroutine = (NotificationActionCoroutine) intrinsicsCreateCoroutineUnintercepted;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        app.unit.D_2 unit = app.unit.D_2.a;
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        // Logged before the host check, so the click is tracked even without a MainActivity.
        fragment.trackSidebar("알림함");
        // A null activity after detach, or a host other than MainActivity, skips the navigation.
        FragmentActivity activity = fragment.getActivity();
        MainActivity mainActivity = null;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
        if (mainActivity != null) {
            mainActivity.postAction(new MainNavigationAction(fragment, mainActivity, 1));
        }
        return unit;
    }
}
