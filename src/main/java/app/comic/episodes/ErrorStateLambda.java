/*
 * Turns a throwable into a CoroutineState.Error on the view model's selectedComicLive, with a
 * retry that reopens the captured comic id. This pairs with StartStateLambda, which posts Start to
 * the same selectedComicLive. Each invoke builds a fresh instance with the same view model, comic
 * id and referer, stores the throwable on it and runs it at once.
 */
package app.comic.episodes;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlinx.coroutines.flow.FlowCollector;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import com.lorvarix.library.data.core.comic.ComicReferer;

public final class ErrorStateLambda extends SuspendLambda implements ThreeArgFunction {
    public final ComicEpisodesViewModel2 viewModel;
    public final String comicId;
    public final ComicReferer referer;
    public Throwable error;

    public ErrorStateLambda(ComicEpisodesViewModel2 comicEpisodesViewModel2, String string, ComicReferer comicReferer, Continuation d2) {
        super(3, d2);
        this.viewModel = comicEpisodesViewModel2;
        this.comicId = string;
        this.referer = comicReferer;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        FlowCollector flowCollector = (FlowCollector)object;
        Throwable throwable = (Throwable)object2;
        Continuation d2 = (Continuation)object3;
        // The three arguments are cast in the order collector, throwable, continuation. A mismatch
        // throws ClassCastException before any state is posted.
        ErrorStateLambda lambda = new ErrorStateLambda(this.viewModel, this.comicId, this.referer, d2);
        lambda.error = throwable;
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        Throwable throwable = this.error;
        // The action captures the view model, comic id and referer given to this block, together
        // with the throwable. Its retry (DispatchFunction kind 1, written out here) reopens the comic.
        final ComicEpisodesViewModel2 retryViewModel = this.viewModel;
        final String retryComicId = this.comicId;
        // This posts with postValue directly, not through AppUtils.postIfChanged as the other
        // state blocks here do. The retry passes only the comic id to openComic.
        this.viewModel.selectedComicLive.postValue(new CoroutineState.Error(throwable, (kotlin.jvm.functions.Function0<Unit>) () -> {
            retryViewModel.openComic(retryComicId);
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
