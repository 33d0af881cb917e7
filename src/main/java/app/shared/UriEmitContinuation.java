package app.shared;

public final class UriEmitContinuation extends sf.c_2 {
   public Object result;
   public int label;
   public final UserActionCollector collector;

   public UriEmitContinuation(UserActionCollector collector, qf.d_2 continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume; emit then reuses this continuation, so null is passed as the
      // value.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
