/*
 * Coroutine body that, when run, sends the shared CommentModel.instance event to the free coin
 * zone activity's view model. Each invoke copies the lambda through create with the captured
 * activity, discards its Unit argument and runs invokeSuspend immediately, so every call delivers
 * the same event object.
 */
package episode.state;

import com.lorvarix.comics.view.reward.FreeCoinZoneActivity;

import app.util7.MiscUtilsKt;

public final class EffectAContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FreeCoinZoneActivity activity;

    public EffectAContinuation(FreeCoinZoneActivity freeCoinZoneActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = freeCoinZoneActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new EffectAContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((EffectAContinuation) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MiscUtilsKt.throwIfFailure(result);
        this.activity.getViewModel().handleEvent(CommentModel.instance);
        return kotlin.Unit.INSTANCE;
    }
}
