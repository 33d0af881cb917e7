package app.signin;

public final class SignInFlowEmitContinuationC extends sf.c_2 {
   public final SignUpTokenCollector flow;
   public Object result;
   public int state;

   public SignInFlowEmitContinuationC(SignUpTokenCollector flow, qf.d_2 continuationCallback) {
      super(continuationCallback);
      this.flow = flow;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      // The sign bit tells emit this call resumes a suspended frame rather than starting a new
      // one.
      return flow.emit(null, this);
   }
}
