package viewer;

import androidx.compose.runtime.State;

/**
 * Effect that calls condition once per launch, only when pageState holds true.
 */
public final class ConditionalInvokeEffect extends sf.i implements Af.m_2 {
    public final Af.a_2 condition;
    public final State pageState;

    public ConditionalInvokeEffect(Af.a_2 function0, State state, qf.d_2 continuation) {
        super(2, continuation);
        this.condition = function0;
        this.pageState = state;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        return new ConditionalInvokeEffect(this.condition, this.pageState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConditionalInvokeEffect conditionalInvokeEffect = (ConditionalInvokeEffect) create((Ug.A_2) obj, (qf.d_2) obj2);
        app.unit.D_2 unit = app.unit.D_2.a;
        conditionalInvokeEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        // A false value does nothing. It never undoes an earlier call.
        if (((Boolean) this.pageState.getValue()).booleanValue()) {
            this.condition.invoke();
        }
        return app.unit.D_2.a;
    }
}
