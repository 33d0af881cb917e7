package app.arcade.attendance;

import androidx.fragment.app.FragmentActivity;

import app.analytics2.AnalyticsTracker;

import com.lorvarix.ui.main.MainActivity;

/**
 * Records a sidebar menu selection, then runs a NavigationAction on the hosting MainActivity.
 */
public final class ShowSidebarAction extends sf.i implements Af.m_2 {
  public final AttendanceFragment fragment;

  public ShowSidebarAction(AttendanceFragment fragment, qf.d_2 continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final qf.d_2 create(Object value, qf.d_2 continuation) {
    return new ShowSidebarAction(fragment, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    ShowSidebarAction action = (ShowSidebarAction) create((app.unit.D_2) value, (qf.d_2) continuation);
    app.unit.D_2 result = app.unit.D_2.a;
    action.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
    k4.m_2.z(result);
    AttendanceFragment fragment = this.fragment;
    // Throws NullPointerException if helper is null, before anything is tracked.
    fragment.helper.getClass();
    // Tracked before the activity check, so the event is recorded even when navigation is skipped.
    AnalyticsTracker.trackMenuSelect("\ucf54\uc778\ucda9\uc804", "sidebar");
    FragmentActivity activity = fragment.getActivity();
    MainActivity mainActivity;
    if (activity instanceof MainActivity) {
      mainActivity = (MainActivity) activity;
    } else {
      mainActivity = null;
    }
    if (mainActivity != null) {
      // Argument order is (fragment, mainActivity), the reverse of ShowProfileAction, and it picks
      // a different constructor.
      mainActivity.runAction(new NavigationAction(fragment, mainActivity));
    }
    return app.unit.D_2.a;
  }
}
