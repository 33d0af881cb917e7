package app.arcade.attendance;

import androidx.fragment.app.FragmentActivity;

import com.lorvarix.ui.main.MainActivity;

/**
 * Runs a NavigationAction on the hosting MainActivity.
 */
public final class ShowProfileAction extends sf.i implements Af.m_2 {
  public final AttendanceFragment fragment;

  public ShowProfileAction(AttendanceFragment fragment, qf.d_2 continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final qf.d_2 create(Object value, qf.d_2 continuation) {
    return new ShowProfileAction(fragment, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    ShowProfileAction action = (ShowProfileAction) create((app.unit.D_2) value, (qf.d_2) continuation);
    app.unit.D_2 result = app.unit.D_2.a;
    action.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
    k4.m_2.z(result);
    AttendanceFragment fragment = this.fragment;
    FragmentActivity activity = fragment.getActivity();
    MainActivity mainActivity;
    // A detached fragment (null activity) or a different host activity makes this a no-op.
    if (activity instanceof MainActivity) {
      mainActivity = (MainActivity) activity;
    } else {
      mainActivity = null;
    }
    if (mainActivity != null) {
      // Arguments go (mainActivity, fragment). ShowSidebarAction uses the reverse order, and the
      // two calls reach different constructors.
      mainActivity.runAction(new NavigationAction(mainActivity, fragment));
    }
    return app.unit.D_2.a;
  }
}
