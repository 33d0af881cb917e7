/*
 * Coroutine body that asks the MainActivity hosting the attendance fragment to run
 * MainActivityAction code 14; any other activity, or none at all, leaves it doing nothing. create
 * copies the fragment into a fresh instance, and invoke runs that copy once with Unit and returns
 * Unit.
 */
package app.arcade.attendance;

import androidx.fragment.app.FragmentActivity;

import app.main.MainActivityAction;

import com.lorvarix.ui.main.MainActivity;

public final class ShowHelpAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final AttendanceFragment fragment;

  public ShowHelpAction(AttendanceFragment fragment, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    return new ShowHelpAction(fragment, continuation);
  }

  @Override
  public final Object invoke(Object length, Object continuation) {
    // The first argument, named length, must be Unit or the cast throws.
    ShowHelpAction action = (ShowHelpAction) create((kotlin.Unit) length, (kotlin.coroutines.Continuation) continuation);
    kotlin.Unit result = kotlin.Unit.INSTANCE;
    action.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(result);
    // getActivity() gives null for a detached fragment; the instanceof check then fails and
    // nothing runs.
    FragmentActivity activity = fragment.getActivity();
    MainActivity mainActivity;
    if (activity instanceof MainActivity) {
      mainActivity = (MainActivity) activity;
    } else {
      mainActivity = null;
    }
    if (mainActivity != null) {
      mainActivity.runAction(new MainActivityAction(mainActivity, 14));
    }
    return kotlin.Unit.INSTANCE;
  }
}
