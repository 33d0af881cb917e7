/*
 * Coroutine body that sets the RentalsFragment presenter's loading flag to true, the counterpart
 * of HideLoadingOnlyCoroutine, which sets it back to false.
 */
package app.rental.ui;

public final class ShowLoadingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final RentalsFragment fragment;

   public ShowLoadingCoroutine(RentalsFragment fragment, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // Each start builds a new instance on the same fragment with the caller's completion; the
      // first argument is ignored.
      return new ShowLoadingCoroutine(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object value, Object arg) {
      return ((ShowLoadingCoroutine)this.create(value, (kotlin.coroutines.Continuation)arg)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // rethrows if the incoming result is a failure
      kotlin.ResultKt.throwOnFailure(result);
      // No context check here, so the flag is set even when the fragment has no context.
      this.fragment.getPresenter().setLoading(true);
      return kotlin.Unit.INSTANCE;
   }
}
