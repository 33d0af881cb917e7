package app.ads.popup;

import com.obleria.sdk.model.response.ObleRiaResponse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation state for PopupAdView.requestAd (the response load, named loadAdResponse before).
public final class ResponseContinuation extends ContinuationImpl {


    public final PopupAdView invoker;
    public Object result;
    public int label;
    public ObleRiaResponse response;
    public PopupAdView caller;


    public ResponseContinuation(PopupAdView invoker, Continuation continuation) {
        super(continuation);
        this.invoker = invoker;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering requestAd with a null first argument;
        // the low bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return this.invoker.requestAd(null, this);
    }


}
