package app.flow5;

import id.ViewBinderItem;

/**
 * Continuation for runSuspending (ViewBinderItem's name for awaitResult); it keeps the resumed
 * result and status flag, then calls back into pool with itself.
 */
public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int resultStatus;
   public final ViewBinderItem pool;

   public ResultContinuation(ViewBinderItem pool, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.pool = pool;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering the suspend call.
      this.resultStatus |= Integer.MIN_VALUE;
      return this.pool.runSuspending(null, this);
   }
}
