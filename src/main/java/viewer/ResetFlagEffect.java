/*
 * One-shot coroutine effect that sets a Boolean MutableState to false when it was built with reset
 * true, and otherwise leaves the state alone. create copies both captured values into a new
 * instance for the given continuation; invoke runs the body at once and returns Unit.
 */
package viewer;

import androidx.compose.runtime.MutableState;

public final class ResetFlagEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean reset;
    public final MutableState flagState;

    public ResetFlagEffect(boolean reset, MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.reset = reset;
        this.flagState = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetFlagEffect(this.reset, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetFlagEffect resetFlagEffect = (ResetFlagEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        resetFlagEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumes with a failure result, throwOnFailure rethrows it before the
        // flag is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.reset) {
            this.flagState.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
