/*
 * Handles the release of a page drag. When the shared PageTransitionState is in the Dragging
 * phase, it orients the sign of the released value, decides whether to commit the turn, moves the
 * state to Settling and launches the settle animation in the state's coroutine scope. The argument
 * must be a Float. In any other phase it returns Unit and does nothing.
 */
package viewer;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function1;

public final class PagerDragHandler implements Function1 {
    public final PageTransitionState state;
    public final float threshold;
    public final PagerState pagerState;

    public PagerDragHandler(PageTransitionState state, float threshold, PagerState pagerState) {
        this.state = state;
        this.threshold = threshold;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object velocity) {
        float deltaX = (Float)velocity;
        // This is created on every call, even when the phase check below fails and it goes unused.
        SettleToPage onSettled = new SettleToPage(this.pagerState);
        PageTransitionState state = this.state;
        state.getClass();
        // Only the Dragging phase continues. Because status becomes Settling before the launch, a
        // second call during the animation does nothing.
        if (state.getStatus() == DragPhase.Dragging) {
            if (state.isSinglePage()) {
                deltaX = -deltaX;
            } else if (state.isSinglePage()) {
                // unreachable fallback branch
                throw new IllegalStateException();
            }
            // Each condition flips the sign once. A single-page, right-to-left state flips twice
            // and so keeps the original sign.
            if (!state.isLeftToRight()) {
                deltaX = -deltaX;
            }
            float progress = state.getProgress();
            float threshold = this.threshold;
            // Commits when the value reaches threshold, or when progress is past 0.35 and the
            // value is above -threshold. With threshold 100: 120 commits; 50 at progress 0.5
            // commits; 50 at progress 0.2 does not; -150 never commits.
            boolean direction = deltaX >= threshold || (progress > 0.35f && deltaX > -threshold);
            state.setStatus(DragPhase.Settling);
            // The settle step is viewer/FadeAnimation (commit: fade in and settle the pager; else slide back).
            kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> animParams = (scope, cont) -> FadeAnimationKt.FadeAnimation(direction, state, progress, onSettled, cont);
            // The launched Job is stored on the state, so the state keeps a reference to the
            // running animation.
            state.setAnimJob(BuildersKt.launch(state.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, animParams));
        }
        return Unit.INSTANCE;
    }
}
