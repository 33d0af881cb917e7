/*
 * Re-runs the retry action of the error currently stored in a refresh view holder. invoke takes a
 * Unit event and a continuation, builds a fresh copy and runs it at once.
 */
package app.comic.view;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class RetryCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final RefreshViewHolder viewModel;

   public RetryCoroutine(RefreshViewHolder viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new RetryCoroutine(this.viewModel, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      return ((RetryCoroutine)this.create((kotlin.Unit)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure($result);
      // The error is read at run time, not when the coroutine was built, so each run retries
      // whatever error the holder holds then. With no error or no retry action, nothing happens.
      CoroutineState.Error error = this.viewModel.error;
      if (error != null) {
         kotlin.jvm.functions.Function0 retry = error.getRetry();
         if (retry != null) {
            retry.invoke();
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
