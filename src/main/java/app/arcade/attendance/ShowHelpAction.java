package app.arcade.attendance;

import androidx.fragment.app.FragmentActivity;

import app.main.MainActivityAction;

import com.lorvarix.ui.main.MainActivity;

/**
 * Asks the hosting MainActivity to run MainActivityAction with code 14.
 */
public final class ShowHelpAction extends sf.i implements Af.m_2 {
  public final AttendanceFragment fragment;

  public ShowHelpAction(AttendanceFragment fragment, qf.d_2 continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final qf.d_2 create(Object value, qf.d_2 continuation) {
    return new ShowHelpAction(fragment, continuation);
  }

  @Override
  public final Object invoke(Object length, Object continuation) {
    ShowHelpAction action = (ShowHelpAction) create((app.unit.D_2) length, (qf.d_2) continuation);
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
    // A null activity from a detached fragment, or any non-MainActivity host, skips the action.
    if (activity instanceof MainActivity) {
      mainActivity = (MainActivity) activity;
    } else {
      mainActivity = null;
    }
    if (mainActivity != null) {
      // Code 14 belongs to this action only. Notice, event and coupon use 13, 15 and 16.
      mainActivity.runAction(new MainActivityAction(mainActivity, 14));
    }
    return app.unit.D_2.a;
  }
}
