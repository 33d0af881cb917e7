/*
 * A three-argument suspend lambda that posts a newly built ComicEpisodesPreference to
 * getEpisodePreferenceStateFlow() on an EpisodeListViewModel2, ignoring its first two arguments.
 */
package app.comic.episodes;

import kotlin.ResultKt;
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PreferenceErrorLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final EpisodeListViewModel2 viewModel;

    public PreferenceErrorLambda(EpisodeListViewModel2 viewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    public final Object invoke(Object collector, Object throwable, Object cont) {
        // Runs a new instance bound to the given continuation. Nothing here suspends, so the Unit
        // from invokeSuspend is returned directly.
        return new PreferenceErrorLambda(this.viewModel, (Continuation) cont).invokeSuspend(Unit.INSTANCE);
    }

    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The preference comes from the no-argument constructor and is new on each call.
        this.viewModel.getEpisodePreferenceStateFlow().postValue(new ComicEpisodesPreference());
        return Unit.INSTANCE;
    }
}
