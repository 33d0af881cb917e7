/*
 * Clears the loading flag of a subscriptions fragment's view model when run. invoke takes a Unit
 * event and a continuation, creates a fresh copy and runs it straight away.
 */
package app.comic.view;

public final class HideProgressCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final SubscriptionsFragment fragment;

   public HideProgressCoroutine(SubscriptionsFragment fragment, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new HideProgressCoroutine(this.fragment, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      return ((HideProgressCoroutine)this.create((kotlin.Unit)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure($result);
      // Unlike ProgressCoroutine, there is no context check here, so loading is cleared even when
      // the fragment has no context.
      this.fragment.getViewModel().setLoading(false);
      return kotlin.Unit.INSTANCE;
   }
}
