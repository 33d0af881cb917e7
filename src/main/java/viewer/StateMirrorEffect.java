/*
 * One-shot coroutine effect that fires an action when a Boolean State goes from false to true. A
 * second MutableState holds the value seen on the previous run. create binds all four captured
 * values to a new continuation; invoke runs the body at once.
 */
package viewer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class StateMirrorEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean suppressed;
    public final kotlin.jvm.functions.Function0 action;
    public final State sourceState;
    public final MutableState previousState;

    public StateMirrorEffect(boolean suppressed, kotlin.jvm.functions.Function0 action, State state, MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.suppressed = suppressed;
        this.action = action;
        this.sourceState = state;
        this.previousState = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StateMirrorEffect(this.suppressed, this.action, this.sourceState, this.previousState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateMirrorEffect stateMirrorEffect = (StateMirrorEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        stateMirrorEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        State state = this.sourceState;
        // Runs the action when the source turns true, then remembers the source value.
        if (((Boolean) state.getValue()).booleanValue() && !((Boolean) this.previousState.getValue()).booleanValue() && !this.suppressed) {
            this.action.invoke();
        }
        // The value is stored even when suppressed is true, so a rise seen while suppressed is
        // used up and won't fire on later runs while the source stays true. Example: previous
        // false, source true and suppressed false run the action and store true; a second run with
        // the source still true does nothing.
        this.previousState.setValue((Boolean) state.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
