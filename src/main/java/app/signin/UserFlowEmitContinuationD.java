/*
 * Saves the resumed result and calls back into UserWithTokenCollector.emit, passing itself as the
 * continuation.
 */
package app.signin;

public final class UserFlowEmitContinuationD extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final UserWithTokenCollector flow;
   public Object result;
   public int state;

   public UserFlowEmitContinuationD(UserWithTokenCollector flow, kotlin.coroutines.Continuation continuationCallback) {
      super(continuationCallback);
      this.flow = flow;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // The OR preserves the other bits; state 3 becomes 0x80000003.
      this.state |= Integer.MIN_VALUE;
      return flow.emit(null, this);
   }
}
