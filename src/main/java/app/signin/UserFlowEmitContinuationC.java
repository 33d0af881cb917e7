/*
 * Resumes a suspended UserWithTokenCollector.emit: the result is stored first, then emit is called
 * with null and this object.
 */
package app.signin;

public final class UserFlowEmitContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final UserWithTokenCollector flow;
   public Object result;
   public int state;

   public UserFlowEmitContinuationC(UserWithTokenCollector flow, kotlin.coroutines.Continuation continuationCallback) {
      super(continuationCallback);
      this.flow = flow;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // Only the top bit is added; state 2 becomes 0x80000002.
      this.state |= Integer.MIN_VALUE;
      return flow.emit(null, this);
   }
}
