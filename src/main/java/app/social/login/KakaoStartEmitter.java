/*
 * Marks viewModel.twitterResult as started. invoke builds a new emitter through create, which
 * keeps only the view model and the continuation. It then runs invokeSuspend, which posts
 * CoroutineState.Start through AppUtils.postIfChanged and returns Unit at once, without emitting
 * to the collector or suspending.
 */
package app.social.login;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;
import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class KakaoStartEmitter extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
   public final SocialLoginViewModel viewModel;

   public KakaoStartEmitter(SocialLoginViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   /**
    * The collector passed as value is not stored; the copy needs only the view model.
    */
   public final Continuation create(Object value, Continuation continuation) {
      return new KakaoStartEmitter(this.viewModel, continuation);
   }

   public final Object invoke(Object collector, Object continuation) {
      return ((KakaoStartEmitter)this.create((kotlinx.coroutines.flow.FlowCollector)collector, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows only if the resume value is a failed Result.
      ResultKt.throwOnFailure(result);
      AppUtils.postIfChanged(this.viewModel.twitterResult, CoroutineState.Start.INSTANCE);
      return Unit.INSTANCE;
   }
}
