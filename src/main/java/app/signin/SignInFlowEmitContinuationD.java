/*
 * Stores the resumed result and calls back into SignUpTokenCollector.emit, passing null and itself
 * as the continuation.
 */
package app.signin;

public final class SignInFlowEmitContinuationD extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final SignUpTokenCollector flow;
   public Object result;
   public int state;

   public SignInFlowEmitContinuationD(SignUpTokenCollector flow, kotlin.coroutines.Continuation continuationCallback) {
      super(continuationCallback);
      this.flow = flow;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // The OR leaves existing bits intact; state 3 becomes 0x80000003.
      this.state |= Integer.MIN_VALUE;
      return flow.emit(null, this);
   }
}
