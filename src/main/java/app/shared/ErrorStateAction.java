/*
 * Turns a caught Throwable into an Error state on the view model's authState. invoke builds a
 * fresh copy for the given continuation, stores the throwable on it and runs invokeSuspend at once
 * with Unit. StartStateAction posts Start and TokenCollector posts Success to the same authState.
 */
package app.shared;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.util4.AppUtils;
import kotlin.Unit;

public final class ErrorStateAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
   public Throwable error;
   public final UserViewModel viewModel;

   public ErrorStateAction(UserViewModel viewModel, kotlin.coroutines.Continuation continuation) {
      super(3, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object cause, Object continuation) {
      Throwable throwable = (Throwable)cause;
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation)continuation;
      ErrorStateAction action = new ErrorStateAction(this.viewModel, completion);
      action.error = throwable;
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      Throwable error = this.error;
      // A null retry means this Error state offers no action to repeat, unlike the retries built
      // by ErrorDetailAction and ErrorRetryAction.
      AppUtils.postIfChanged(this.viewModel.authState, new CoroutineState.Error(error, null));
      return Unit.INSTANCE;
   }
}
