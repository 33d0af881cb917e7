/*
 * Converts a failure into an error state on viewModel.socialLinkResult. invoke gets a collector
 * and a throwable, makes a new handler that shares the view model, stores the throwable in error
 * and runs invokeSuspend straight away. invokeSuspend wraps the throwable in CoroutineState.Error
 * and posts it, then returns Unit.
 */
package app.social.login;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.Unit;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class UnlinkErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements ThreeArgFunction {
   public Throwable error;
   public final SocialLoginViewModel viewModel;

   public UnlinkErrorHandler(SocialLoginViewModel viewModel, Continuation continuation) {
      super(3, continuation);
      this.viewModel = viewModel;
   }

   public final Object invoke(Object collector, Object throwable, Object continuation) {
      // A new instance per call keeps each failure's error field separate from any other in
      // flight.
      UnlinkErrorHandler handler = new UnlinkErrorHandler(this.viewModel, (Continuation)continuation);
      handler.error = (Throwable)throwable;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows only if the resume value is a failed Result.
      ResultKt.throwOnFailure(result);
      Throwable throwable = this.error;
      this.viewModel.socialLinkResult.postValue(new CoroutineState.Error(throwable, null));
      return Unit.INSTANCE;
   }
}
