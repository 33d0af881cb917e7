/*
 * Suspend block that takes a Unit argument and, when run, passes the captured Comic to the view
 * model's action callback once. It then completes at once without suspending.
 */
package app.comics.episodes;

import com.lorvarix.library.data.core.comic.Comic;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ComicActionLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Comic $comic;
    public final ComicDetailViewModel presenter;

    public ComicActionLambda(ComicDetailViewModel comicDetailViewModel, Comic comic, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.presenter = comicDetailViewModel;
        this.$comic = comic;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies the captured view model and comic into a new instance bound to the given
        // continuation, so each run has its own state.
        return new ComicActionLambda(this.presenter, this.$comic, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be Unit, or the cast throws; the new instance is run
        // immediately.
        return ((ComicActionLambda) create((Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result is a failure it is rethrown here, before the action is invoked.
        ResultKt.throwOnFailure(obj);
        presenter.action.invoke(this.$comic);
        return Unit.INSTANCE;
    }
}
