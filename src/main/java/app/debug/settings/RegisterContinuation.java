/*
 * Coroutine body that, each time it runs, registers a new SettingsBindingCallback of kind 3 with
 * the fragment's DebugViewModel. That kind answers a Boolean by asking the view model for a
 * restart.
 */
package app.debug.settings;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class RegisterContinuation extends SuspendLambda implements TwoArgFunction {
  public final DebugSettingsFragment fragment;

  public RegisterContinuation(DebugSettingsFragment fragment, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new RegisterContinuation(fragment, completion);
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    RegisterContinuation cont = (RegisterContinuation)create((Unit)value, (Continuation)completion);
    Unit uv = Unit.INSTANCE;
    // The run's own result is ignored, and the caller always gets Unit.
    Object result = cont.invokeSuspend(uv);
    return uv;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;
    MiscUtilsKt.throwIfFailure(result);
    DebugSettingsFragment fr = this.fragment;
    DebugViewModel dvm = fr.getDebugViewModel();
    // The callback holds a reference to this fragment and reads its context only when invoked.
    dvm.registerCallback(new SettingsBindingCallback(fr, 3));
    return Unit.INSTANCE;
  }
}
