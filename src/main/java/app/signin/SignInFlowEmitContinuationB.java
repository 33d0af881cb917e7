/*
 * Continuation that resumes SignUpTokenCollector.emit by saving the incoming result and calling
 * emit again with itself.
 */
package app.signin;

public final class SignInFlowEmitContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final SignUpTokenCollector flow;
   public Object result;
   public int state;

   public SignInFlowEmitContinuationB(SignUpTokenCollector flow, kotlin.coroutines.Continuation continuationCallback) {
      super(continuationCallback);
      this.flow = flow;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // Keeps the lower bits and sets the sign bit; state 0 becomes Integer.MIN_VALUE.
      this.state |= Integer.MIN_VALUE;
      return flow.emit(null, this);
   }
}
