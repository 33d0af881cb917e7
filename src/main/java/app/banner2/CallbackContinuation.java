/*
 * Coroutine body, in Kotlin's suspend-lambda form, that hands one rolling banner item to its view
 * holder's click listener when it runs. Each invoke builds a fresh copy through create and runs it
 * at once with Unit.
 */
package app.banner2;

import list.item.RollingBannerItem;

import app.util7.MiscUtilsKt;

public final class CallbackContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RollingBannerItem callback;
    public final BannerViewHolder viewModel;

    public CallbackContinuation(BannerViewHolder bannerViewHolder, RollingBannerItem rollingBannerItem, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = bannerViewHolder;
        this.callback = rollingBannerItem;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new CallbackContinuation(this.viewModel, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The incoming value is cast to Unit and otherwise ignored; only the captured holder and
        // item matter.
        return ((CallbackContinuation) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MiscUtilsKt.throwIfFailure(result);
        // getOnBannerClicked() is read at run time, so the item goes to whatever listener the
        // holder holds at that moment.
        this.viewModel.getOnBannerClicked().invoke(this.callback);
        return kotlin.Unit.INSTANCE;
    }
}
