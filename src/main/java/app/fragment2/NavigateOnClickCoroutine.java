/*
 * Coroutine body that, each time it runs, navigates CollectionDetailFragment's NavController to
 * one fixed destination id. invoke builds a fresh copy through create and runs its invokeSuspend
 * at once with Unit, so it finishes without suspending and always returns Unit.
 */
package app.fragment2;

import app.coroutine.TwoArgFunction;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.util7.MiscUtilsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.navigation.fragment.NavHostFragment;

public final class NavigateOnClickCoroutine extends SuspendLambda implements TwoArgFunction {
  public final CollectionDetailFragment fragment;

  public NavigateOnClickCoroutine(CollectionDetailFragment fragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new NavigateOnClickCoroutine(this.fragment, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    // The first argument must be Unit or null, or this cast throws ClassCastException; its value
    // is otherwise unused.
    NavigateOnClickCoroutine coroutine = (NavigateOnClickCoroutine) this.create((Unit) value, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    MiscUtilsKt.throwIfFailure(result);
    CollectionDetailFragment fragment = this.fragment;
    NavHostFragment.Companion.findNavController(fragment).navigate(2131361903);
    return Unit.INSTANCE;
  }
}
