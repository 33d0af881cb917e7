/*
 * A three-argument suspend lambda that, when invoked, posts a newly built ComicEpisodesPreference
 * to getPreferenceData() on a ComicEpisodesViewModel3 and returns Unit.
 */
package app.comic.episodes;

import kotlin.ResultKt;
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PreferenceErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final ComicEpisodesViewModel3 viewModel;

    public PreferenceErrorHandler(ComicEpisodesViewModel3 viewModel, Continuation cont) {
        super(3, cont);
        this.viewModel = viewModel;
    }

    /**
     * The first two arguments, including the throwable, are ignored, so every failure gives the
     * same result. A new instance bound to the continuation runs at once.
     */
    public final Object invoke(Object collector, Object throwable, Object cont) {
        return new PreferenceErrorHandler(this.viewModel, (Continuation) cont).invokeSuspend(Unit.INSTANCE);
    }

    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A new object comes from the no-argument constructor on each call, so no two posts share
        // an instance.
        this.viewModel.getPreferenceData().postValue(new ComicEpisodesPreference());
        return Unit.INSTANCE;
    }
}
