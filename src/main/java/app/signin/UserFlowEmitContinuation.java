/*
 * Resume point for a suspended UserWithTokenCollector.emit call: it saves the result and re-enters
 * emit with itself as the continuation.
 */
package app.signin;

public final class UserFlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final UserWithTokenCollector flow;
   public Object result;
   public int state;

   public UserFlowEmitContinuation(UserWithTokenCollector flow, kotlin.coroutines.Continuation continuationCallback) {
      super(continuationCallback);
      this.flow = flow;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // Sets only the sign bit; state 1 becomes 0x80000001.
      this.state |= Integer.MIN_VALUE;
      return flow.emit(null, this);
   }
}
