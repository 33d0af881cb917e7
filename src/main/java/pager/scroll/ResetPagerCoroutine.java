/*
 * Two-argument suspend lambda that, when invoked with a flow collector, switches the captured
 * PasswordRecoveryDialog into its loading state. invoke builds a fresh copy through create and
 * runs its body once with Unit. The body never suspends, so a single pass completes it.
 */
package pager.scroll;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class ResetPagerCoroutine extends SuspendLambda implements TwoArgFunction {
    public final PasswordRecoveryDialog pagerState;

    public ResetPagerCoroutine(PasswordRecoveryDialog pagerState, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.pagerState = pagerState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetPagerCoroutine(this.pagerState, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // value must be a FlowCollector or this cast throws. The collector is only used to call
        // create and is not kept.
        ResetPagerCoroutine coroutine = (ResetPagerCoroutine) this.create((FlowCollector) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored, and Unit is returned regardless.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume result is checked first, so setLoadingState runs only if throwIfFailure
        // returns normally.
        MiscUtilsKt.throwIfFailure(result);
        this.pagerState.setLoadingState(true);
        return Unit.INSTANCE;
    }
}
