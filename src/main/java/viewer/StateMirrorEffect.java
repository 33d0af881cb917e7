package viewer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Edge trigger: action fires only when sourceState changes from false to true, and never while
 * suppressed.
 */
public final class StateMirrorEffect extends sf.i implements Af.m_2 {
    public final boolean suppressed;
    public final Af.a_2 action;
    public final State sourceState;
    public final MutableState previousState;

    public StateMirrorEffect(boolean suppressed, Af.a_2 action, State state, MutableState mutableState, qf.d_2 continuation) {
        super(2, continuation);
        this.suppressed = suppressed;
        this.action = action;
        this.sourceState = state;
        this.previousState = mutableState;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        return new StateMirrorEffect(this.suppressed, this.action, this.sourceState, this.previousState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateMirrorEffect stateMirrorEffect = (StateMirrorEffect) create((Ug.A_2) obj, (qf.d_2) obj2);
        app.unit.D_2 unit = app.unit.D_2.a;
        stateMirrorEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        State state = this.sourceState;
        // Runs the action when the source turns true, then remembers the source value.
        if (((Boolean) state.getValue()).booleanValue() && !((Boolean) this.previousState.getValue()).booleanValue() && !this.suppressed) {
            this.action.invoke();
        }
        // The value is stored even while suppressed. A true seen then does not fire later unless
        // the source goes false and back to true.
        this.previousState.setValue((Boolean) state.getValue());
        return app.unit.D_2.a;
    }
}
