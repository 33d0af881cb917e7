/*
 * Posts CoroutineState.Start to the view model's flagState when run. create builds a fresh
 * instance bound to the given continuation; invoke goes through create and then calls
 * invokeSuspend at once with Unit, so the post is done before invoke returns Unit.
 * ErrorRetryAction and SuccessFlagCollector write Error and Success to the same flagState.
 */
package app.shared;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.util4.AppUtils;
import kotlin.Unit;

public final class StartLoginAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final UserViewModel viewModel;

   public StartLoginAction(UserViewModel viewModel, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      // The value argument is ignored; only the view model carries over to the new instance.
      return new StartLoginAction(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object collector, Object continuation) {
      StartLoginAction action = (StartLoginAction)this.create(collector, (kotlin.coroutines.Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      AppUtils.postIfChanged(this.viewModel.flagState, CoroutineState.Start.INSTANCE);
      return Unit.INSTANCE;
   }
}
