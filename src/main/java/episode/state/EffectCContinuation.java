package episode.state;

import com.lorvarix.comics.view.reward.FreeCoinZoneActivity;

import app.util7.MiscUtilsKt;

/**
 * Coroutine block that sends the Holder singleton to the activity's view model. The value it
 * receives is ignored, and create gives each run a fresh instance.
 */
public final class EffectCContinuation extends sf.i implements Af.m_2 {
    public final FreeCoinZoneActivity activity;

    public EffectCContinuation(FreeCoinZoneActivity freeCoinZoneActivity, qf.d_2 continuation) {
        super(2, continuation);
        this.activity = freeCoinZoneActivity;
    }

    @Override
    public final qf.d_2 create(Object value, qf.d_2 continuation) {
        return new EffectCContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((EffectCContinuation) create((app.unit.D_2) value, (qf.d_2) continuation)).invokeSuspend(app.unit.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MiscUtilsKt.throwIfFailure(result);
        this.activity.getViewModel().handleEvent(Holder.instance);
        return app.unit.D_2.a;
    }
}
