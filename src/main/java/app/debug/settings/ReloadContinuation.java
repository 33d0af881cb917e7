/*
 * Coroutine body that asks the fragment's DebugViewModel to reload, using the fragment's context;
 * when the fragment has no context, the reload is skipped.
 */
package app.debug.settings;

import android.content.Context;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class ReloadContinuation extends SuspendLambda implements TwoArgFunction {
  public final DebugSettingsFragment fragment;

  public ReloadContinuation(DebugSettingsFragment fragment, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new ReloadContinuation(fragment, completion);
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    // Creates a fresh copy bound to the same fragment and runs it once; the caller gets Unit
    // regardless.
    ReloadContinuation cont = (ReloadContinuation)create((Unit)value, (Continuation)completion);
    Unit uv = Unit.INSTANCE;
    Object result = cont.invokeSuspend(uv);
    return uv;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;
    MiscUtilsKt.throwIfFailure(result);
    DebugSettingsFragment fr = this.fragment;
    Context ctx = fr.getContext();
    // Null means the fragment is not attached and the Hilt flag is off, so there is nothing to
    // reload against.
    if (ctx != null) {
      DebugViewModel dvm = fr.getDebugViewModel();
      // The cast holds because HiltFragment.getContext returns its FragmentContextWrapper whenever
      // it returns non-null.
      dvm.reload((FragmentContextWrapper)ctx);
    }

    return Unit.INSTANCE;
  }
}
