/*
 * Coroutine body that switches the HomeFragment card view model's rental filter to All in one
 * step, without suspending, then finishes with Unit.
 */
package app.rental.ui;

import com.lorvarix.library.data.core.comic.rental.RentalsPreference;

public final class SetAllFilterCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final HomeFragment preference;

   /**
    * Arity 2 matches the two-argument invoke; preference is the fragment whose view model receives
    * the filter.
    */
   public SetAllFilterCoroutine(HomeFragment preference, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.preference = preference;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new SetAllFilterCoroutine(this.preference, completion);
   }

   @Override
   public final Object invoke(Object value, Object arg) {
      // Builds a fresh instance for this call, ignoring the first argument, and runs its body with
      // Unit as a successful result, so throwOnFailure passes.
      return ((SetAllFilterCoroutine)this.create(value, (kotlin.coroutines.Continuation)arg)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // rethrows if the incoming result is a failure
      kotlin.ResultKt.throwOnFailure(result);
      this.preference.getCardViewModel().setFilter(RentalsPreference.Filter.All);
      return kotlin.Unit.INSTANCE;
   }
}
