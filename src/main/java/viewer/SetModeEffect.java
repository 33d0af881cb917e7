package viewer;

import androidx.compose.runtime.MutableState;

import app.pageturn2.PageTurnMode;

/**
 * Effect that copies mode into modeState once per launch.
 */
public final class SetModeEffect extends sf.i implements Af.m_2 {
    public final PageTurnMode mode;
    public final MutableState modeState;

    public SetModeEffect(PageTurnMode pageTurnMode, MutableState mutableState, qf.d_2 continuation) {
        super(2, continuation);
        this.mode = pageTurnMode;
        this.modeState = mutableState;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        return new SetModeEffect(this.mode, this.modeState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetModeEffect setModeEffect = (SetModeEffect) create((Ug.A_2) obj, (qf.d_2) obj2);
        app.unit.D_2 unit = app.unit.D_2.a;
        setModeEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        // NONE is never written, so modeState keeps the last real mode when turning is switched
        // off.
        if (this.mode != PageTurnMode.NONE) {
            this.modeState.setValue(this.mode);
        }
        return app.unit.D_2.a;
    }
}
