/*
 * Coroutine body with the same effect as its sibling: on resume it rethrows any failure, then
 * navigates the fragment's nav controller to a fixed destination id and returns Unit. It holds
 * only the fragment, which create passes to each fresh instance.
 */
package app.main.fragments;

import kotlin.coroutines.Continuation;

import app.coroutine.TwoArgFunction;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.util7.MiscUtilsKt;

import androidx.navigation.fragment.NavHostFragment;

public final class NavigateRetryCoroutine extends SuspendLambda implements TwoArgFunction {
   public final MainFragment fragment;

   public NavigateRetryCoroutine(MainFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new NavigateRetryCoroutine(this.fragment, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // The incoming value is cast to Unit and dropped; every run starts the body with Unit.
      return ((NavigateRetryCoroutine)this.create((Unit)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      MiscUtilsKt.throwIfFailure(result);
      // The destination id is the same constant as in the sibling coroutine, so both lead to the
      // same screen.
      NavHostFragment.Companion.findNavController(this.fragment).navigate(2131361903);
      return Unit.INSTANCE;
   }
}
