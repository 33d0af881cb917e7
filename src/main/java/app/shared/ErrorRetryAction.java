/*
 * Turns a caught Throwable into an Error state on the view model's flagState. invoke copies this
 * lambda for the given continuation, stores the throwable on the copy, and runs invokeSuspend at
 * once with Unit, so the post is done before invoke returns. StartLoginAction posts Start and
 * SuccessFlagCollector posts Success to the same flagState, so these three share one state holder.
 */
package app.shared;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.util4.AppUtils;
import kotlin.Unit;

public final class ErrorRetryAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
   public Throwable error;
   public final UserViewModel viewModel;
   public final boolean flag;

   public ErrorRetryAction(UserViewModel viewModel, boolean flag, kotlin.coroutines.Continuation continuation) {
      super(3, continuation);
      this.viewModel = viewModel;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object collector, Object cause, Object continuation) {
      Throwable throwable = (Throwable)cause;
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation)continuation;
      // The copy carries the same view model and flag, so the retry built later replays the flag
      // fixed when this lambda was made.
      ErrorRetryAction action = new ErrorRetryAction(this.viewModel, this.flag, completion);
      action.error = throwable;
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Unit is passed from invoke, so this never throws on that path; it only rethrows a Kotlin
      // Result failure.
      kotlin.ResultKt.throwOnFailure(result);
      Throwable error = this.error;
      UserViewModel viewModel = this.viewModel;
      // The error carries a retry that runs setLoading again with the same flag, unlike
      // ErrorStateAction.
      AppUtils.postIfChanged(viewModel.flagState, new CoroutineState.Error(error, () -> { viewModel.setLoading(this.flag); return Unit.INSTANCE; }));
      return Unit.INSTANCE;
   }
}
