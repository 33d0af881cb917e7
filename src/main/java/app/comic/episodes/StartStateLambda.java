/*
 * Posts CoroutineState.Start to the view model's selectedComicLive each time it runs.
 * ErrorStateLambda later posts its error to the same selectedComicLive. Each invoke builds a fresh
 * copy through create and runs it at once, returning Unit.
 */
package app.comic.episodes;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlinx.coroutines.flow.FlowCollector;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class StartStateLambda extends SuspendLambda implements TwoArgFunction {
    public final ComicEpisodesViewModel2 viewModel;

    public StartStateLambda(ComicEpisodesViewModel2 comicEpisodesViewModel2, Continuation d2) {
        super(2, d2);
        this.viewModel = comicEpisodesViewModel2;
    }

    @Override
    public final Continuation create(Object object, Continuation d2) {
        return new StartStateLambda(this.viewModel, d2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((StartStateLambda)this.create((FlowCollector)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // This uses postValue directly rather than AppUtils.postIfChanged, so the Start state is
        // posted on every run.
        this.viewModel.selectedComicLive.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
