/*
 * Coroutine body that has the MainActivity hosting the attendance fragment run MainActivityAction
 * code 13; under another activity, or with none, it does nothing. create builds a fresh instance
 * with the same fragment, and invoke runs that copy once with Unit and returns Unit.
 */
package app.arcade.attendance;

import androidx.fragment.app.FragmentActivity;

import app.main.MainActivityAction;

import com.lorvarix.ui.main.MainActivity;

public final class ShowNoticeAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final AttendanceFragment fragment;

  public ShowNoticeAction(AttendanceFragment fragment, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    return new ShowNoticeAction(fragment, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    // The first argument must be Unit or the cast throws.
    ShowNoticeAction action = (ShowNoticeAction) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation);
    kotlin.Unit result = kotlin.Unit.INSTANCE;
    action.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(result);
    // Null for a detached fragment; instanceof is then false and no action is run.
    FragmentActivity activity = fragment.getActivity();
    MainActivity mainActivity;
    if (activity instanceof MainActivity) {
      mainActivity = (MainActivity) activity;
    } else {
      mainActivity = null;
    }
    if (mainActivity != null) {
      mainActivity.runAction(new MainActivityAction(mainActivity, 13));
    }
    return kotlin.Unit.INSTANCE;
  }
}
