/*
 * Coroutine body that has the MainActivity hosting the attendance fragment run MainActivityAction
 * code 15; with any other activity, or none, nothing happens. create builds a fresh instance
 * around the same fragment, and invoke runs it once with Unit and returns Unit.
 */
package app.arcade.attendance;

import androidx.fragment.app.FragmentActivity;

import app.main.MainActivityAction;

import com.lorvarix.ui.main.MainActivity;

public final class ShowEventAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final AttendanceFragment fragment;

  public ShowEventAction(AttendanceFragment fragment, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    return new ShowEventAction(fragment, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    // A first argument other than Unit makes this cast throw.
    ShowEventAction action = (ShowEventAction) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation);
    kotlin.Unit result = kotlin.Unit.INSTANCE;
    action.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(result);
    // A detached fragment returns null here, so the instanceof test fails and no action is run.
    FragmentActivity activity = fragment.getActivity();
    MainActivity mainActivity;
    if (activity instanceof MainActivity) {
      mainActivity = (MainActivity) activity;
    } else {
      mainActivity = null;
    }
    if (mainActivity != null) {
      mainActivity.runAction(new MainActivityAction(mainActivity, 15));
    }
    return kotlin.Unit.INSTANCE;
  }
}
