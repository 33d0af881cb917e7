/*
 * Opens a new LanguageFragment dialog over a subscriptions fragment each time it runs. invoke
 * takes a Unit event and a continuation and runs a fresh copy at once.
 */
package app.comic.view;

public final class ShowDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final SubscriptionsFragment fragment;

   public ShowDialogCoroutine(SubscriptionsFragment fragment, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new ShowDialogCoroutine(this.fragment, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      return ((ShowDialogCoroutine)this.create((kotlin.Unit)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure($result);

      try {
         LanguageFragment dialog = new LanguageFragment();
         // The child fragment manager ties the dialog to this fragment, and the tag is the class's
         // simple name. Any throwable is swallowed, such as IllegalStateException when showing
         // after state is saved, and the dialog then does not appear.
         dialog.show(this.fragment.getChildFragmentManager(), LanguageFragment.class.getSimpleName());
      } catch (Throwable ignored) {
      }

      return kotlin.Unit.INSTANCE;
   }
}
