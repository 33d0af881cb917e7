/*
 * Coroutine body that wraps the captured OfferwallType in a new ClickOfferwall event and passes it
 * to the free coin zone activity's view model. Each invoke clones the lambda through create with
 * the captured activity and type, ignores its Unit argument and runs invokeSuspend straight away.
 */
package episode.state;

import app.util7.MiscUtilsKt;

import com.lorvarix.comics.view.reward.FreeCoinZoneActivity;

public final class ClickOfferwallContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FreeCoinZoneActivity activity;
    public final OfferwallType offerwallType;

    public ClickOfferwallContinuation(FreeCoinZoneActivity freeCoinZoneActivity, OfferwallType offerwallType, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = freeCoinZoneActivity;
        this.offerwallType = offerwallType;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ClickOfferwallContinuation(this.activity, this.offerwallType, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ClickOfferwallContinuation) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MiscUtilsKt.throwIfFailure(result);
        // A fresh event is built on each run; it equals any earlier event for the same type.
        this.activity.getViewModel().handleEvent(new ClickOfferwall(this.offerwallType));
        return kotlin.Unit.INSTANCE;
    }
}
