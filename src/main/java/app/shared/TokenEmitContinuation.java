/*
 * Continuation for UserActionCollector.emit. On resume it stores the result, sets the sign bit of
 * label to mark a resume, and re-enters emit with a null value and itself.
 */
package app.shared;

public final class TokenEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final UserActionCollector collector;

   public TokenEmitContinuation(UserActionCollector collector, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
