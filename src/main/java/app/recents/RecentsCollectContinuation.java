/*
 * Continuation for a CountingCollector emit. On resumption it stores the resume value and calls
 * emit again, passing itself.
 */
package app.recents;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.billing.flow.CountingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RecentsCollectContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final CountingCollector flow;

    public RecentsCollectContinuation(@NonNull CountingCollector flow, @Nullable Continuation stateMachine) {
        super(stateMachine);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object $result) {
        this.result = $result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits of label stay as
        // they were.
        this.label |= Integer.MIN_VALUE;

        // Passes null as the value and returns emit's result unchanged.
        return flow.emit(null, this);
    }
}
