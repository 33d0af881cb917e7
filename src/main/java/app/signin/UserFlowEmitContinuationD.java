package app.signin;

public final class UserFlowEmitContinuationD extends sf.c_2 {
   public final UserWithTokenCollector flow;
   public Object result;
   public int state;

   public UserFlowEmitContinuationD(UserWithTokenCollector flow, qf.d_2 continuationCallback) {
      super(continuationCallback);
      this.flow = flow;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      // Setting the sign bit tells emit that this frame is resumed, not freshly entered.
      return flow.emit(null, this);
   }
}
