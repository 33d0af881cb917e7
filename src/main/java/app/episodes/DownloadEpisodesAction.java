/*
 * Starts the download flow when a List reaches the episode list fragment. The list itself is
 * ignored. Instead the code reads the view model's search state, a Pair whose first element is a
 * ComicEpisodes. If the state, the episodes or the comic is null, it returns Unit with no side
 * effects. Otherwise it calls setButtonVisibility(true, false), stores a SelectedDownloadItem
 * parameter in the navigator, and opens the download screen.
 */
package app.episodes;

import app.comic.permission.ComicEpisodePermissionParameter;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.Pair;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.comic.ComicReferer;
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission;
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes;

import java.util.List;

public final class DownloadEpisodesAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final EpisodeListFragment2 $owner;

    public DownloadEpisodesAction(EpisodeListFragment2 episodeListFragment2, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$owner = episodeListFragment2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DownloadEpisodesAction(this.$owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a List, but create throws it away, so invokeSuspend never sees the emitted
        // list.
        return ((DownloadEpisodesAction) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure($result);
        EpisodeListFragment2 owner = this.$owner;
        // Only the Pair's first element is used, read as ComicEpisodes. The second element plays
        // no part here.
        Pair value = (Pair) owner.getEpisodesViewModel().getSearchState().getValue();
        if (value != null) {
            ComicEpisodes episodes = (ComicEpisodes) value.getFirst();
            if (episodes != null) {
                Comic comic = episodes.getComic();
                if (comic != null) {
                    // The state is reset before the parameter is built and navigation starts.
                    // Dims the list while the request runs (setButtonVisibility(showDim = true)); its results reset it.
                    owner.setButtonVisibility(true, false);
                    // Unlike the selection path, this parameter carries the SelectedDownloadItem
                    // referer and the view model's download extras, alongside the comic's alias
                    // and permission.
                    ComicEpisodePermissionParameter parameter = new ComicEpisodePermissionParameter(comic.getAlias(), null, false, ComicReferer.SelectedDownloadItem,
                            new ComicEpisodePermission(comic.toPermission(), null), owner.getEpisodesViewModel().getDownloadExtras(), null);
                    // setParameter comes before openDownload, so the navigator already holds the
                    // new parameter when the download screen is requested.
                    owner.getEpisodeNavigator().setParameter(parameter);
                    owner.getEpisodeNavigator().openDownload();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
