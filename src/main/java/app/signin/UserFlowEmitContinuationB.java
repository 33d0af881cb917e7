/*
 * Continuation that resumes UserWithTokenCollector.emit by storing the incoming result and calling
 * emit again with itself.
 */
package app.signin;

public final class UserFlowEmitContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final UserWithTokenCollector flow;
   public Object result;
   public int state;

   public UserFlowEmitContinuationB(UserWithTokenCollector flow, kotlin.coroutines.Continuation continuationCallback) {
      super(continuationCallback);
      this.flow = flow;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // Lower bits are kept; state 0 becomes Integer.MIN_VALUE.
      this.state |= Integer.MIN_VALUE;
      return flow.emit(null, this);
   }
}
