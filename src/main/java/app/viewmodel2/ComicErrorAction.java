/*
 * Error handler for ComicEpisodesViewModel that turns a caught Throwable into an Error state on
 * mutableStatus. Each invoke builds a copy holding the comic id, referer and new error, then runs
 * its body at once. The posted state bundles a DispatchFunction built from the same view model,
 * comic id and referer, with 2 as its last argument.
 */
package app.viewmodel2;

import app.calendar.DispatchFunction;
import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.ComicReferer;

import kotlin.Unit;

public final class ComicErrorAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final ComicEpisodesViewModel viewModel;
    public final ComicReferer referer;
    /**
     * Only the copies made by invoke have this set; the template instance keeps null.
     */
    public Throwable error;
    public final String comicId;

    public ComicErrorAction(ComicEpisodesViewModel comicEpisodesViewModel, String str, ComicReferer comicReferer, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = comicEpisodesViewModel;
        this.comicId = str;
        this.referer = comicReferer;

    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        Throwable cause = (Throwable) throwable;
        // The comic id and referer are copied into each new instance so the error state can be
        // tied to the same request.
        ComicErrorAction comicErrorAction = new ComicErrorAction(this.viewModel, this.comicId, this.referer, (kotlin.coroutines.Continuation) continuation);
        comicErrorAction.error = cause;
        Unit unit = Unit.INSTANCE;

        comicErrorAction.invokeSuspend(unit);
        // The body's own return value is dropped, so invoke always gives Unit back.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(t);
        // The error state carries a retry action for the same comic and referer.
        AppUtils.postIfChanged(this.viewModel.mutableStatus, new CoroutineState.Error(this.error, (kotlin.jvm.functions.Function0) new DispatchFunction(this.viewModel, this.comicId, this.referer, 2)));
        return Unit.INSTANCE;
    }
}
