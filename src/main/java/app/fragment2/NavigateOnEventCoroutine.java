/*
 * Coroutine body that sends CollectionDetailFragment's NavController to a fixed destination
 * whenever it runs. invoke makes a new copy through create and calls its invokeSuspend directly
 * with Unit, so it never suspends and returns Unit.
 */
package app.fragment2;

import app.coroutine.TwoArgFunction;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.util7.MiscUtilsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.navigation.fragment.NavHostFragment;

public final class NavigateOnEventCoroutine extends SuspendLambda implements TwoArgFunction {
  public final CollectionDetailFragment fragment;

  public NavigateOnEventCoroutine(CollectionDetailFragment fragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new NavigateOnEventCoroutine(this.fragment, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    // Casting the first argument to Unit throws ClassCastException for any other non-null value.
    NavigateOnEventCoroutine coroutine = (NavigateOnEventCoroutine) this.create((Unit) value, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    MiscUtilsKt.throwIfFailure(result);
    CollectionDetailFragment fragment = this.fragment;
    // Same destination id as NavigateOnClickCoroutine uses.
    NavHostFragment.Companion.findNavController(fragment).navigate(2131361903);
    return Unit.INSTANCE;
  }
}
