package app.arcade.attendance;

import androidx.fragment.app.FragmentActivity;

import app.main.MainActivityAction;

import com.lorvarix.ui.main.MainActivity;

/**
 * Asks the hosting MainActivity to run MainActivityAction with code 16.
 */
public final class ShowCouponAction extends sf.i implements Af.m_2 {
  public final AttendanceFragment fragment;

  public ShowCouponAction(AttendanceFragment fragment, qf.d_2 continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final qf.d_2 create(Object value, qf.d_2 continuation) {
    return new ShowCouponAction(fragment, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    ShowCouponAction action = (ShowCouponAction) create((app.unit.D_2) value, (qf.d_2) continuation);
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
    // With no MainActivity host, including a detached fragment, this does nothing.
    if (activity instanceof MainActivity) {
      mainActivity = (MainActivity) activity;
    } else {
      mainActivity = null;
    }
    if (mainActivity != null) {
      // Code 16 is unique to this action. The sibling actions use 13, 14 and 15.
      mainActivity.runAction(new MainActivityAction(mainActivity, 16));
    }
    return app.unit.D_2.a;
  }
}
