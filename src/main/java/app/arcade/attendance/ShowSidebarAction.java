/*
 * Coroutine body that records a menu selection with a fixed label and the source "sidebar". Then,
 * when the attendance fragment is hosted by a MainActivity, it has that activity run a
 * NavigationAction of kind 1 with the fragment and activity. create copies the fragment into a
 * fresh instance; invoke runs that copy once with Unit and returns Unit.
 */
package app.arcade.attendance;

import androidx.fragment.app.FragmentActivity;

import app.analytics2.AnalyticsTracker;

import com.lorvarix.ui.main.MainActivity;

public final class ShowSidebarAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final AttendanceFragment fragment;

  public ShowSidebarAction(AttendanceFragment fragment, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    return new ShowSidebarAction(fragment, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    ShowSidebarAction action = (ShowSidebarAction) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation);
    kotlin.Unit result = kotlin.Unit.INSTANCE;
    action.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(result);
    AttendanceFragment fragment = this.fragment;
    // Throws NullPointerException if appHelpers is null, before anything is tracked.
    fragment.appHelpers.getClass();
    // Tracking happens before the activity check, so the selection is recorded even when no
    // MainActivity is there to navigate.
    AnalyticsTracker.trackMenuSelect("\ucf54\uc778\ucda9\uc804", "sidebar");
    FragmentActivity activity = fragment.getActivity();
    MainActivity mainActivity;
    if (activity instanceof MainActivity) {
      mainActivity = (MainActivity) activity;
    } else {
      mainActivity = null;
    }
    if (mainActivity != null) {
      // Kind 1 here, where the profile action passes kind 0 over the same fragment and activity.
      mainActivity.runAction(new NavigationAction(1, fragment, mainActivity));
    }
    return kotlin.Unit.INSTANCE;
  }
}
