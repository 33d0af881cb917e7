/*
 * Continuation for EventQueueManager's batch processing. Resuming records the result, sets the
 * resumption bit on state and calls the manager's static processBatch accessor with this
 * continuation. The events list, saved manager and two untyped slots are not written here.
 */
package app.events;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.milavia.sdk.events.EventQueueManager;

import java.util.List;

public final class EventBatchContinuation extends ContinuationImpl {
  public EventQueueManager savedManager;
  public int state;
  public Object result;
  public List events;
  public Object first;
  public Object second;
  public final EventQueueManager manager;

  public EventBatchContinuation(EventQueueManager upVar, Continuation completion) {
    super(completion);
    manager = upVar;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks this call as a resumption.
    this.state |= Integer.MIN_VALUE;
    return EventQueueManager._access$processBatch(this.manager, this);
  }
}
