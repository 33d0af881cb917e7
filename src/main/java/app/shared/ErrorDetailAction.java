/*
 * Turns a caught Throwable into an Error state on the view model's uriState and attaches a retry
 * built from the stored query. invoke makes a fresh copy bound to the given continuation, puts the
 * throwable in its error field, and runs invokeSuspend at once with Unit, so the post happens
 * before invoke returns Unit. StartMemberAction posts Start and UriCollector posts Success to the
 * same uriState.
 */
package app.shared;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.action.DispatchTask;
import app.util4.AppUtils;
import kotlin.Unit;

public final class ErrorDetailAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
   public Throwable error;
   public final UserViewModel viewModel;
   public final String query;

   public ErrorDetailAction(String query, UserViewModel viewModel, kotlin.coroutines.Continuation continuation) {
      super(3, continuation);
      this.viewModel = viewModel;
      this.query = query;
   }

   @Override
   public final Object invoke(Object collector, Object cause, Object continuation) {
      Throwable throwable = (Throwable)cause;
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation)continuation;
      UserViewModel viewModel = this.viewModel;
      // Each call gets its own instance, so the error field of this object is never written by
      // invoke.
      ErrorDetailAction action = new ErrorDetailAction(this.query, viewModel, completion);
      action.error = throwable;
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // throwOnFailure rethrows only when result is a Kotlin Result failure; invoke passes Unit,
      // so this returns normally on that path.
      kotlin.ResultKt.throwOnFailure(result);
      Throwable error = this.error;
      UserViewModel viewModel = this.viewModel;
      // The retry is a DispatchTask made from the view model and the query, cast to Function0;
      // ErrorStateAction passes null here instead.
      AppUtils.postIfChanged(viewModel.uriState, new CoroutineState.Error(error, (kotlin.jvm.functions.Function0) new DispatchTask(29, viewModel, this.query)));
      return Unit.INSTANCE;
   }
}
