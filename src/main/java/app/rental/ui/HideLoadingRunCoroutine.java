package app.rental.ui;

public final class HideLoadingRunCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final RentalsFragment fragment;

   public HideLoadingRunCoroutine(RentalsFragment fragment, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new HideLoadingRunCoroutine(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object value, Object arg) {
      return ((HideLoadingRunCoroutine)this.create(value, (kotlin.coroutines.Continuation)arg)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // rethrows if the incoming result is a failure
      kotlin.ResultKt.throwOnFailure(result);
      // Without a context, nothing runs and the loading flag keeps its current value.
      if (this.fragment.getContext() != null) {
         // This shows again, where HideLoadingPostCoroutine hides. The listener is handed
         // over before loading is cleared.
         // Shows the selected rentals again; RentalObserver kind 14 then shows the "unhidden" count
         // snackbar.
         this.fragment.getPresenter().runWithErrorHandler(new RentalObserver(this.fragment, 14));
         this.fragment.getPresenter().setLoading(false);
      }

      return kotlin.Unit.INSTANCE;
   }
}
