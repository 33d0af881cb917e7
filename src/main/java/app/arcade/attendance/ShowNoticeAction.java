package app.arcade.attendance;

import androidx.fragment.app.FragmentActivity;

import app.main.MainActivityAction;

import com.lorvarix.ui.main.MainActivity;

/**
 * Asks the hosting MainActivity to run MainActivityAction with code 13.
 */
public final class ShowNoticeAction extends sf.i implements Af.m_2 {
  public final AttendanceFragment fragment;

  public ShowNoticeAction(AttendanceFragment fragment, qf.d_2 continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final qf.d_2 create(Object value, qf.d_2 continuation) {
    return new ShowNoticeAction(fragment, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    ShowNoticeAction action = (ShowNoticeAction) create((app.unit.D_2) value, (qf.d_2) continuation);
    app.unit.D_2 result = app.unit.D_2.a;
    action.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
    k4.m_2.z(result);
    FragmentActivity activity = fragment.getActivity();
    MainActivity mainActivity;
    // When the fragment is detached or hosted by another activity, nothing happens.
    if (activity instanceof MainActivity) {
      mainActivity = (MainActivity) activity;
    } else {
      mainActivity = null;
    }
    if (mainActivity != null) {
      // Each Show*Action passes its own code (13 to 16). Reusing another's code runs that action's
      // MainActivityAction instead.
      mainActivity.runAction(new MainActivityAction(mainActivity, 13));
    }
    return app.unit.D_2.a;
  }
}
