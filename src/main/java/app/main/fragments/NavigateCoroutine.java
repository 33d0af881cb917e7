package app.main.fragments;

import app.continuation.ContinuationCallback;

import app.coroutine.TwoArgFunction;

import app.coroutine3.SuspendLambda;

import app.coroutine4.CoroutineSingletons;

import app.unit.UnitValue;

import app.util7.MiscUtilsKt;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Coroutine body that sends MainFragment's nav controller to a fixed destination id and completes
 * without suspending.
 */
public final class NavigateCoroutine extends SuspendLambda implements TwoArgFunction {
   public final MainFragment fragment;

   public NavigateCoroutine(MainFragment fragment, ContinuationCallback continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final ContinuationCallback create(Object value, ContinuationCallback continuation) {
      return new NavigateCoroutine(this.fragment, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Builds a fresh instance with the new continuation; the incoming value is ignored.
      return ((NavigateCoroutine)this.create((UnitValue)value, (ContinuationCallback)continuation)).invokeSuspend(UnitValue.instance);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before navigating.
      MiscUtilsKt.throwIfFailure(result);
      // The controller is looked up at run time and throws if the fragment is not inside a
      // navigation host.
      NavHostFragment.Companion.findNavController(this.fragment).navigate(2131361903);
      return UnitValue.instance;
   }
}
