package app.arcade.attendance;

import androidx.fragment.app.FragmentActivity;

import app.main.MainActivityAction;

import com.lorvarix.ui.main.MainActivity;

/**
 * Posts MainActivityAction code 11 to the main activity. Unlike the other sidebar handlers, it
 * logs no click first. The body has no suspension point.
 */
public final class ActivityActionCoroutine extends sf.i implements Af.m_2 {
    public final HomeFragment fragment;
    public ActivityActionCoroutine(HomeFragment homeFragment, qf.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.fragment = homeFragment;
    }

    @Override
    final public qf.d_2 create(Object obj, qf.d_2 continuationCallback) {
        return new ActivityActionCoroutine(fragment, continuationCallback);
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        qf.d_2 intrinsicsCreateCoroutineUnintercepted = create((app.unit.D_2) obj, (qf.d_2) obj2);
        app.unit.D_2 unit = app.unit.D_2.a;
        ActivityActionCoroutine coroutine = (ActivityActionCoroutine) intrinsicsCreateCoroutineUnintercepted;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        app.unit.D_2 unit = app.unit.D_2.a;
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        // getActivity is null once detached, and hosts other than MainActivity fail instanceof.
        // Either way the coroutine only returns the unit.
        FragmentActivity activity = fragment.getActivity();
        MainActivity mainActivity = null;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
        if (mainActivity != null) {
            mainActivity.postAction(new MainActivityAction(mainActivity, 11));
        }
        return unit;
    }
}
