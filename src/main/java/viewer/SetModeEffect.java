/*
 * One-shot coroutine effect that copies a PageTurnMode into a MutableState. create binds the same
 * mode and state to a new continuation, and invoke runs the body without suspending, then returns
 * Unit.
 */
package viewer;

import androidx.compose.runtime.MutableState;

import app.pageturn2.PageTurnMode;

public final class SetModeEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PageTurnMode mode;
    public final MutableState modeState;

    public SetModeEffect(PageTurnMode pageTurnMode, MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.mode = pageTurnMode;
        this.modeState = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SetModeEffect(this.mode, this.modeState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetModeEffect setModeEffect = (SetModeEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setModeEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // NONE is never written: with mode NONE the state keeps the mode it already holds, so for
        // example CURL stays CURL.
        if (this.mode != PageTurnMode.NONE) {
            this.modeState.setValue(this.mode);
        }
        return kotlin.Unit.INSTANCE;
    }
}
