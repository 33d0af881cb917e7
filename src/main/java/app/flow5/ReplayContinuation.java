package app.flow5;

import id.ViewBinderItem;

/**
 * Continuation for runSuspendingWithScope (ViewBinderItem's awaitReplay); it stores the resumed
 * result and flag, then re-enters it on challenge with itself.
 */
public final class ReplayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int resultStatus;
   public final ViewBinderItem challenge;

   public ReplayContinuation(ViewBinderItem challenge, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.challenge = challenge;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering the suspend call.
      this.resultStatus |= Integer.MIN_VALUE;
      return this.challenge.runSuspendingWithScope(null, this);
   }
}
