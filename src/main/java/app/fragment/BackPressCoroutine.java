/*
 * Coroutine body, run with a Unit argument, that asks the SignUpCompleteFragment's host activity
 * to handle a back press. create copies the fragment into a new instance with the given
 * completion. invoke runs that copy at once and always returns Unit, and the body never suspends.
 */
package app.fragment;

import app.collections3.CommonExtensionsKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.lorvarix.ui.signup.complete.SignUpCompleteFragment;

public final class BackPressCoroutine extends SuspendLambda implements TwoArgFunction {
  public final SignUpCompleteFragment fragment;

  public BackPressCoroutine(SignUpCompleteFragment fragment0, Continuation continuationCallback) {
    super(2, continuationCallback);
    this.fragment = fragment0;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuationCallback) {
    return new BackPressCoroutine(this.fragment, continuationCallback);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The first argument must be Unit or null; anything else fails this cast.
    BackPressCoroutine coroutine = (BackPressCoroutine) create((Unit) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    MiscUtilsKt.throwIfFailure(obj);
    ComponentActivity activity = this.fragment.getActivity();
    // A fragment no longer attached has no activity, so the back press is skipped instead of
    // failing.
    if (activity != null) {
      OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
      if (dispatcher != null) {
        CommonExtensionsKt.safeOnBackPressed(dispatcher);
      }
    }
    return Unit.INSTANCE;
  }
}
