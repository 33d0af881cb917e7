/*
 * Posts CoroutineState.Start to the view model's purchaseLive through AppUtils.postIfChanged each
 * time it runs. EpisodeLikeErrorLambda posts its error to the same purchaseLive. Each invoke
 * builds a fresh copy through create and runs it synchronously, returning Unit.
 */
package app.comic.episodes;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlinx.coroutines.flow.FlowCollector;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util4.AppUtils;
import kotlin.ResultKt;

public final class PurchaseStartLambda extends SuspendLambda implements TwoArgFunction {
    public final ComicEpisodesViewModel2 viewModel;

    public PurchaseStartLambda(ComicEpisodesViewModel2 comicEpisodesViewModel2, Continuation d2) {
        super(2, d2);
        this.viewModel = comicEpisodesViewModel2;
    }

    @Override
    public final Continuation create(Object object, Continuation d2) {
        return new PurchaseStartLambda(this.viewModel, d2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((PurchaseStartLambda)this.create((FlowCollector)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // This is the whole effect of the block. Nothing else on the view model changes.
        AppUtils.postIfChanged(this.viewModel.purchaseLive, CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
