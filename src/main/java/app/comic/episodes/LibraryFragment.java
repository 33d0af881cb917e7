/*
 * Loads one comic episode through the view model's GetComicEpisodeUseCase, using the captured
 * comic id, episode id and episode list together with whether the current user is an adult. Unlike
 * the other blocks here, invoke returns whatever invokeSuspend returns rather than Unit.
 */
package app.comic.episodes;

import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import com.lorvarix.library.domain.comic.episode.GetComicEpisodeUseCase;

import java.util.List;

public final class LibraryFragment extends SuspendLambda implements TwoArgFunction {
    public final ComicEpisodesViewModel2 viewModel;
    public final String comicId;
    public final String episodeId;
    public final List episodes;

    public LibraryFragment(ComicEpisodesViewModel2 comicEpisodesViewModel2, String string, String string2, List list, Continuation d2) {
        super(2, d2);
        this.viewModel = comicEpisodesViewModel2;
        this.comicId = string;
        this.episodeId = string2;
        this.episodes = list;
    }

    @Override
    public final Continuation create(Object object, Continuation d2) {
        return new LibraryFragment(this.viewModel, this.comicId, this.episodeId, this.episodes, d2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((Boolean) object).booleanValue();
        // The boxed argument is handed to create, where it is dropped; only the captured ids and
        // list carry over.
        return ((LibraryFragment) this.create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        ComicEpisodesViewModel2 comicEpisodesViewModel2 = this.viewModel;
        GetComicEpisodeUseCase comicEpisodeUseCase = comicEpisodesViewModel2.getComicEpisodeUseCase;
        List list = this.episodes;
        // The adult flag is read each time the body runs, so it reflects the user state at that
        // moment, not at construction.
        boolean bl = comicEpisodesViewModel2.getUserState().isAdult();
        String string = this.episodeId;
        GetComicEpisodeUseCase getComicEpisodeUseCase = comicEpisodeUseCase;
        String string2 = this.comicId;
        // Arguments go in the order list, adult flag, comic id, episode id, so the two string
        // fields must not be swapped.
        return getComicEpisodeUseCase.getComicEpisode(list, bl, string2, string);
    }
}
