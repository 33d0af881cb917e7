package viewer;

import androidx.compose.runtime.MutableState;

public final class ResetFlagEffect extends sf.i implements Af.m_2 {
    public final boolean reset;
    public final MutableState flagState;

    /**
     * Launched as an effect. It can only clear the flag, never set it.
     */
    public ResetFlagEffect(boolean reset, MutableState mutableState, qf.d_2 continuation) {
        super(2, continuation);
        this.reset = reset;
        this.flagState = mutableState;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        return new ResetFlagEffect(this.reset, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetFlagEffect resetFlagEffect = (ResetFlagEffect) create((Ug.A_2) obj, (qf.d_2) obj2);
        app.unit.D_2 unit = app.unit.D_2.a;
        resetFlagEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        // When reset is false the flag is left as it is rather than set to true.
        if (this.reset) {
            this.flagState.setValue(Boolean.FALSE);
        }
        return app.unit.D_2.a;
    }
}
