/*
 * Resume point for a suspended SignUpTokenCollector.emit call: it stores the result and re-enters
 * emit with itself as the continuation.
 */
package app.signin;

public final class SignInFlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final SignUpTokenCollector flow;
   public Object result;
   public int state;

   public SignInFlowEmitContinuation(SignUpTokenCollector flow, kotlin.coroutines.Continuation continuationCallback) {
      super(continuationCallback);
      this.flow = flow;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // Sets only the top bit; state 1 becomes 0x80000001.
      this.state |= Integer.MIN_VALUE;
      return flow.emit(null, this);
   }
}
