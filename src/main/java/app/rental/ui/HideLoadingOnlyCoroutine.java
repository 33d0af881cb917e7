/*
 * Coroutine body that clears the RentalsFragment presenter's loading flag without first checking
 * for a context, unlike the hide and show coroutines that test getContext.
 */
package app.rental.ui;

public final class HideLoadingOnlyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final RentalsFragment fragment;

   public HideLoadingOnlyCoroutine(RentalsFragment fragment, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // Each start gets a fresh instance bound to the same fragment and the given completion; the
      // first argument is not kept.
      return new HideLoadingOnlyCoroutine(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object value, Object arg) {
      return ((HideLoadingOnlyCoroutine)this.create(value, (kotlin.coroutines.Continuation)arg)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // rethrows if the incoming result is a failure
      kotlin.ResultKt.throwOnFailure(result);
      // The body runs straight through without suspending, so the flag is cleared in the call that
      // starts it.
      this.fragment.getPresenter().setLoading(false);
      return kotlin.Unit.INSTANCE;
   }
}
