/*
 * Coroutine body that, once resumed, navigates the fragment's nav controller to a fixed
 * destination id and completes with Unit without suspending. create rebuilds it around the same
 * fragment for each new continuation.
 */
package app.main.fragments;

import kotlin.coroutines.Continuation;

import app.coroutine.TwoArgFunction;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.util7.MiscUtilsKt;

import androidx.navigation.fragment.NavHostFragment;

public final class NavigateCoroutine extends SuspendLambda implements TwoArgFunction {
   public final MainFragment fragment;

   public NavigateCoroutine(MainFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new NavigateCoroutine(this.fragment, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((NavigateCoroutine)this.create((Unit)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume value is rethrown here, so navigation only happens on success.
      MiscUtilsKt.throwIfFailure(result);
      // findNavController walks up from the fragment, so the fragment must sit inside a navigation
      // host when this runs or the lookup throws.
      NavHostFragment.Companion.findNavController(this.fragment).navigate(2131361903);
      return Unit.INSTANCE;
   }
}
