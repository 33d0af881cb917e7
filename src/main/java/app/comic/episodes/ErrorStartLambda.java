/*
 * Posts CoroutineState.Start to the view model's errorLive, then applies one captured boolean to
 * both setLoading and setEditing. Each invoke goes through create to get a fresh copy carrying the
 * view model and flag, runs its body synchronously and returns Unit.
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

public final class ErrorStartLambda extends SuspendLambda implements TwoArgFunction {
    public final ComicEpisodesViewModel2 viewModel;
    public final boolean flag;

    public ErrorStartLambda(ComicEpisodesViewModel2 comicEpisodesViewModel2, boolean bl, Continuation d2) {
        super(2, d2);
        this.viewModel = comicEpisodesViewModel2;
        this.flag = bl;
    }

    @Override
    public final Continuation create(Object object, Continuation d2) {
        // The first argument is not kept; only the view model and flag carry over, together with
        // the given continuation.
        return new ErrorStartLambda(this.viewModel, this.flag, d2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((ErrorStartLambda)this.create((FlowCollector)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        ComicEpisodesViewModel2 comicEpisodesViewModel2 = this.viewModel;
        // The start state is posted first, then setLoading and setEditing run in that
        // order with the same flag.
        AppUtils.postIfChanged(comicEpisodesViewModel2.errorLive, CoroutineState.Start.INSTANCE);
        comicEpisodesViewModel2.setLoading(this.flag);
        comicEpisodesViewModel2.setEditing(this.flag);
        return Unit.INSTANCE;
    }
}
