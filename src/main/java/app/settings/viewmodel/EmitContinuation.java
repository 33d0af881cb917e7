/*
 * Continuation for PreferenceFlowMapper.emit: when resumed it stores the result and re-enters emit
 * with itself, so emit can go on from the step kept in label.
 */
package app.settings.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.PreferenceFlowMapper;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {

    /**
     * Current result to be collected.
     */
    public Object result;

    /**
     * Internal current step.
     */
    public int label;

    /**
     * Collector whose emit this continuation resumes.
     */
    public final PreferenceFlowMapper collector;

    public EmitContinuation(PreferenceFlowMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit (Integer.MIN_VALUE) of label while the lower bits keep the step, e.g.
        // step 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;

        return collector.emit(null, this);
    }
}
