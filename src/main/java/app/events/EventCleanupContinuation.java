/*
 * Minimal continuation for an EventQueueManager suspend call. On resume it keeps the result, sets
 * the resumption bit on state and calls manager.c with a null first argument and itself.
 */
package app.events;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.milavia.sdk.events.EventQueueManager;

public final class EventCleanupContinuation extends ContinuationImpl {
  public int state;
  public Object result;
  public final EventQueueManager manager;

  public EventCleanupContinuation(EventQueueManager upVar, Continuation completion) {
    super(completion);
    manager = upVar;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks this call as a resumption.
    this.state |= Integer.MIN_VALUE;
    return manager.c(null, this);
  }
}
