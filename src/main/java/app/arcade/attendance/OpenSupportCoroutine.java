package app.arcade.attendance;

import androidx.fragment.app.FragmentActivity;

import app.main.MainActivityAction;

import com.lorvarix.ui.main.MainActivity;

/**
 * Sidebar click handler. It logs the click, then posts MainActivityAction code 9 to the main
 * activity. Nothing suspends, so invoke finishes it at once.
 */
public final class OpenSupportCoroutine extends sf.i implements Af.m_2 {
    public final HomeFragment fragment;
    public OpenSupportCoroutine(HomeFragment homeFragment, qf.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.fragment = homeFragment;
    }

    @Override
    final public qf.d_2 create(Object obj, qf.d_2 continuationCallback) {
        return new OpenSupportCoroutine(fragment, continuationCallback);
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        qf.d_2 intrinsicsCreateCoroutineUnintercepted = create((app.unit.D_2) obj, (qf.d_2) obj2);
        app.unit.D_2 unit = app.unit.D_2.a;
        OpenSupportCoroutine coroutine = (OpenSupportCoroutine) intrinsicsCreateCoroutineUnintercepted;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        app.unit.D_2 unit = app.unit.D_2.a;
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        // Tracking comes first, so the click is logged even when no MainActivity hosts the
        // fragment.
        fragment.trackSidebar("고객지원");
        // getActivity is null after detach, and other hosts fail the instanceof check. In both
        // cases nothing is posted.
        FragmentActivity activity = fragment.getActivity();
        MainActivity mainActivity = null;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
        if (mainActivity != null) {
            mainActivity.postAction(new MainActivityAction(mainActivity, 9));
        }
        return unit;
    }
}
