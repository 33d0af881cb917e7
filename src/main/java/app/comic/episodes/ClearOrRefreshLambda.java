/*
 * A three-argument suspend lambda that clears one of two values on a ComicEpisodesViewModel2,
 * chosen by its kind field. Each call runs a new instance at once, and invokeSuspend never
 * suspends and always returns Unit.
 */
package app.comic.episodes;

import kotlin.ResultKt;
import app.util4.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ClearOrRefreshLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final ComicEpisodesViewModel2 viewModel;
    /**
     * Only zero is tested. The copies made in invoke get 1 for any non-zero kind, so a kind of 7
     * runs as 1.
     */
    public final int kind;

    public ClearOrRefreshLambda(ComicEpisodesViewModel2 viewModel, Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * The first two arguments are ignored. Each call builds a new instance bound to the given
     * continuation and runs it straight away.
     */
    public final Object invoke(Object collector, Object throwable, Object cont) {
        int k = this.kind;
        if (k == 0) {
            return new ClearOrRefreshLambda(this.viewModel, (Continuation) cont, 0).invokeSuspend(Unit.INSTANCE);
        }
        return new ClearOrRefreshLambda(this.viewModel, (Continuation) cont, 1).invokeSuspend(Unit.INSTANCE);
    }

    public Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        int k = this.kind;
        // Kind 0 clears pendingLive, any other kind clears comicTitleLive.
        if (k != 0) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            this.viewModel.comicTitleLive.postValue(null);
        } else {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            AppUtils.postIfChanged(this.viewModel.pendingLive, null);
        }
        return unit;
    }
}
