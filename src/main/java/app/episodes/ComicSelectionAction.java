/*
 * Handles a Comic emitted to the episode list fragment. It calls setButtonVisibility(true, false).
 * If the comic is non-null, it builds a ComicEpisodePermissionParameter tagged SelectedItem and
 * stores it in the episode navigator. It then asks the navigator to open the comic. create saves
 * the emitted comic in L$0 so that invokeSuspend can read it after invoke builds the new instance.
 */
package app.episodes;

import app.comic.permission.ComicEpisodePermissionParameter;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.comic.ComicReferer;
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission;

public final class ComicSelectionAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    /**
     * Carries the emitted Comic from create into invokeSuspend. If it were not set, the body would
     * read null and skip the parameter.
     */
    public Object L$0;
    public final EpisodeListFragment2 $this_attachObservers$inlined;

    public ComicSelectionAction(EpisodeListFragment2 episodeListFragment2, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$this_attachObservers$inlined = episodeListFragment2;
    }

    @Override
    public final Continuation create(Object comic, Continuation continuation) {
        ComicSelectionAction comicSelectionAction = new ComicSelectionAction(this.$this_attachObservers$inlined, continuation);
        comicSelectionAction.L$0 = comic;
        return comicSelectionAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to Comic, so a null emission is allowed but any other type fails here.
        return ((ComicSelectionAction) create((Comic) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure($result);
        Comic it = (Comic) this.L$0;
        // The reset runs even when the comic is null.
        // Dims the list while the request runs (setButtonVisibility(showDim = true)); its results reset it.
        this.$this_attachObservers$inlined.setButtonVisibility(true, false);
        ComicEpisodePermissionParameter parameter = null;
        if (it != null) {
            // The parameter is built from the comic's alias, the comic's permission wrapped in a
            // ComicEpisodePermission, and the view model's selection extras. All other arguments
            // are null or false.
            parameter = new ComicEpisodePermissionParameter(it.getAlias(), null, false, ComicReferer.SelectedItem, new ComicEpisodePermission(it.toPermission(), null), this.$this_attachObservers$inlined.getEpisodesViewModel().getSelectionExtras(), null);
        }
        if (parameter != null) {
            this.$this_attachObservers$inlined.getEpisodeNavigator().setParameter(parameter);
        }
        // openComic runs even when the comic was null. In that case no new parameter is stored
        // before the navigator opens.
        this.$this_attachObservers$inlined.getEpisodeNavigator().openComic();
        return Unit.INSTANCE;
    }
}
