/*
 * Continuation that lets a suspended TimeoutFlowCollector.emit resume. It keeps the result and the
 * state label between suspensions, and it re-enters emit on itself when resumed.
 */
package app.flow4;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

        public Object result;

        public int label;

        public TimeoutFlowCollector collector;
        
        public final TimeoutFlowCollector downstream;

        public EmitContinuation(TimeoutFlowCollector downstream, kotlin.coroutines.Continuation completion) {
            super(completion);
            this.downstream = downstream;
        }

        public final Object invokeSuspend(Object result) {
            this.result = result;
            // marks the continuation as resumed
            this.label |= Integer.MIN_VALUE;
            // Re-entering emit with this continuation, rather than a new one, lets emit carry on
            // from the saved label and result; the null element is what is passed on resume.
            return downstream.emit(null, this);
        }
    }
