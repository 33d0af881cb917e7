/*
 * Forwards each PurchaseKind value it receives to the fragment's updateSelectionMode. invoke makes
 * a fresh instance holding the value, runs the body at once and returns Unit; the body never
 * suspends.
 */
package app.episodes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.error.PurchaseKind;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class ResultDispatcher extends SuspendLambda implements TwoArgFunction {
    /**
     * Holds the value passed to create. Through invoke, a value that is not a PurchaseKind fails
     * the cast there and never reaches this field.
     */
    public Object value;
    public final EpisodeListFragment3 fragment;

    public ResultDispatcher(EpisodeListFragment3 episodeListFragment3, Continuation completion) {
        super(2, completion);
        this.fragment = episodeListFragment3;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ResultDispatcher resultDispatcher = new ResultDispatcher(this.fragment, completion);
        resultDispatcher.value = obj;
        return resultDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object continuationCallback) {
        ResultDispatcher resultDispatcher = (ResultDispatcher) create((PurchaseKind) obj, (Continuation) continuationCallback);
        Unit unitValue = Unit.INSTANCE;
        resultDispatcher.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        PurchaseKind purchaseKind = (PurchaseKind) this.value;
        // The value is forwarded unchanged, null included, since nothing checks it first.
        this.fragment.updateSelectionMode(purchaseKind);
        return Unit.INSTANCE;
    }
}
