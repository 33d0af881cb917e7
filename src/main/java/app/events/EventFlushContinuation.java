/*
 * Continuation for an EventQueueManager suspend call, with fields for a pending-event list, a
 * batch list and a second manager reference. Resuming stores the result, sets the resumption bit
 * and re-enters manager.b with null and itself.
 */
package app.events;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.milavia.sdk.events.EventQueueManager;

import java.util.List;

public final class EventFlushContinuation extends ContinuationImpl {
  public Object result;
  public int state;
  public List pendingEvents;
  public EventQueueManager savedManager;
  public List batch;
  public final EventQueueManager manager;

  public EventFlushContinuation(EventQueueManager upVar, Continuation completion) {
    super(completion);
    manager = upVar;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks this call as a resumption.
    this.state |= Integer.MIN_VALUE;
    return this.manager.b(null, this);
  }
}
