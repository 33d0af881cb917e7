/*
 * Resumes a suspended SignUpTokenCollector.emit: the result is stored first, then emit is
 * re-entered with this object.
 */
package app.signin;

public final class SignInFlowEmitContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final SignUpTokenCollector flow;
   public Object result;
   public int state;

   public SignInFlowEmitContinuationC(SignUpTokenCollector flow, kotlin.coroutines.Continuation continuationCallback) {
      super(continuationCallback);
      this.flow = flow;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // Only the top bit changes here; for example state 2 becomes 0x80000002.
      this.state |= Integer.MIN_VALUE;
      return flow.emit(null, this);
   }
}
