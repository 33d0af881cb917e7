/*
 * Coroutine body that, when the attendance fragment is hosted by a MainActivity, has it run a
 * NavigationAction built with kind 0, the fragment and the activity; otherwise it does nothing.
 * create copies the fragment into a fresh instance, and invoke runs that copy once with Unit and
 * returns Unit.
 */
package app.arcade.attendance;

import androidx.fragment.app.FragmentActivity;

import com.lorvarix.ui.main.MainActivity;

public final class ShowProfileAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final AttendanceFragment fragment;

  public ShowProfileAction(AttendanceFragment fragment, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    return new ShowProfileAction(fragment, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    ShowProfileAction action = (ShowProfileAction) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation);
    kotlin.Unit result = kotlin.Unit.INSTANCE;
    action.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(result);
    AttendanceFragment fragment = this.fragment;
    // A detached fragment returns null here, so the instanceof check fails and nothing runs.
    FragmentActivity activity = fragment.getActivity();
    MainActivity mainActivity;
    if (activity instanceof MainActivity) {
      mainActivity = (MainActivity) activity;
    } else {
      mainActivity = null;
    }
    if (mainActivity != null) {
      // Both the fragment and the activity are handed to NavigationAction, so it can reach either
      // when it runs.
      mainActivity.runAction(new NavigationAction(0, fragment, mainActivity));
    }
    return kotlin.Unit.INSTANCE;
  }
}
