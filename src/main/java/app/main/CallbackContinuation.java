/*
 * Keeps the resume state of EventCollector.onUserUpdated: the resumed result, a saved
 * ActivityBroadcaster and the step label.
 */
package app.main;

import app.calendar.EventCollector;
import app.lifecycle.ActivityBroadcaster;

public final class CallbackContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EventCollector owner;
    public Object result;
    public ActivityBroadcaster source;
    public int label;

    public CallbackContinuation(EventCollector eventCollector, kotlin.coroutines.Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = eventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this continuation as resuming before it is passed
        // back to onUserUpdated.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onUserUpdated(false, this);
    }
}
