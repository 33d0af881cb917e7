/*
 * Turns on the loading flag of a subscriptions fragment's view model. invoke takes a Unit event
 * and a continuation, builds a fresh copy and runs its body at once.
 */
package app.comic.view;

public final class ProgressCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final SubscriptionsFragment fragment;

   public ProgressCoroutine(SubscriptionsFragment fragment, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // Only the fragment carries over to the copy; the Unit value is dropped.
      return new ProgressCoroutine(this.fragment, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      return ((ProgressCoroutine)this.create((kotlin.Unit)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure($result);
      SubscriptionsFragment fragment = this.fragment;
      // With no context, for example once detached, loading is left unchanged rather than switched
      // on.
      if (fragment.getContext() != null) {
         fragment.getViewModel().setLoading(true);
      }

      return kotlin.Unit.INSTANCE;
   }
}
