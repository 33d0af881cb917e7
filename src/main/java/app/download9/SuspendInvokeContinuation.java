/*
 * Resumption state for InlineErrorCenter.download: on resume it records the delivered result in
 * lastResult, sets the top bit of continuationLabel, and calls download again with zero arguments
 * and itself as the continuation.
 */
package app.download9;

public final class SuspendInvokeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object lastResult;
   public int continuationLabel;
   public final InlineErrorCenter suspendFunction;
   public InlineErrorCenter coroutineResult;
   public long resultState;

   public SuspendInvokeContinuation(InlineErrorCenter owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.suspendFunction = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.lastResult = result;
      this.continuationLabel |= Integer.MIN_VALUE;
      return this.suspendFunction.download(0L, 0L, this);
   }
}
