/*
 * Keeps the state of a suspended PageTransitionState.animateMatrix call: the saved state, an
 * Easing and a long duration. invokeSuspend stores the resumed value, sets label's sign bit and
 * re-enters animateMatrix with null and zero arguments plus this frame.
 */
package viewer;

import androidx.compose.animation.core.Easing;

public final class CurlEasingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PageTransitionState savedState;
    public Easing easing;
    public long duration;
    public Object result;
    public int label;
    public final PageTransitionState state;

    public CurlEasingContinuation(PageTransitionState pageTransitionState, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.state = pageTransitionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PageTransitionState.animateMatrix(this.state, null, null, 0L, null, this);
    }
}
