/*
 * On each run, installs a new SubscriptionEventHandler on a subscriptions fragment's view model
 * and then clears its loading flag. invoke takes a Unit event and a continuation and runs a fresh
 * copy at once.
 */
package app.comic.view;

public final class RefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final SubscriptionsFragment fragment;

   public RefreshCoroutine(SubscriptionsFragment fragment, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new RefreshCoroutine(this.fragment, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      return ((RefreshCoroutine)this.create((kotlin.Unit)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure($result);
      SubscriptionsFragment fragment = this.fragment;
      // A new handler is built on every run and is handed to setEventHandler before loading is
      // cleared.
      fragment.getViewModel().setEventHandler(new SubscriptionEventHandler(fragment, 12));
      fragment.getViewModel().setLoading(false);
      return kotlin.Unit.INSTANCE;
   }
}
