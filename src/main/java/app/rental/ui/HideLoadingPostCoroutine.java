package app.rental.ui;

public final class HideLoadingPostCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final RentalsFragment fragment;

   public HideLoadingPostCoroutine(RentalsFragment fragment, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new HideLoadingPostCoroutine(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object value, Object arg) {
      return ((HideLoadingPostCoroutine)this.create(value, (kotlin.coroutines.Continuation)arg)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // rethrows if the incoming result is a failure
      kotlin.ResultKt.throwOnFailure(result);
      // Without a context, neither the listener is queued nor loading cleared, so the indicator
      // stays as it was.
      if (this.fragment.getContext() != null) {
         // This hides, where HideLoadingRunCoroutine shows again. The listener is handed
         // over before loading is cleared.
         // Hides the selected rentals; RentalObserver kind 12 then shows the "hidden" count snackbar.
         this.fragment.getPresenter().changeUser(new RentalObserver(this.fragment, 12));
         this.fragment.getPresenter().setLoading(false);
      }

      return kotlin.Unit.INSTANCE;
   }
}
