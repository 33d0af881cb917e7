/*
 * Runs a two-argument suspend block that sets the view model's loading flag to true. invoke makes
 * a new copy bound to the given continuation, runs its body immediately and returns Unit.
 */
package app.signin;

public final class SetLoadingSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final SocialAccountViewModel viewModel;

   public SetLoadingSuspendLambda(SocialAccountViewModel viewModel, kotlin.coroutines.Continuation cont) {
      super(2, cont);
      this.viewModel = viewModel;
   }

   @Override
   public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new SetLoadingSuspendLambda(viewModel, completion);
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // The FlowCollector cast throws for a non-null value of another type; create drops that
      // value and keeps only the continuation.
      SetLoadingSuspendLambda lambda = (SetLoadingSuspendLambda)create((kotlinx.coroutines.flow.FlowCollector)p1, (kotlin.coroutines.Continuation)p2);
      kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
      lambda.invokeSuspend(unitValue);
      return unitValue;
   }

   @Override
   public Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // invoke passes Unit, so this does not throw there; a failed Result passed in directly would
      // be rethrown before setLoading runs.
      kotlin.ResultKt.throwOnFailure(result);
      viewModel.setLoading(true);
      return kotlin.Unit.INSTANCE;
   }
}
