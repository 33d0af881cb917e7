/*
 * FlowCollector that takes each ComicEpisodes emission, sets mutableStatus to Success and stores
 * the episodes in mutableEpisodes.
 */
package app.viewmodel2;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes;

import kotlin.Unit;

public final class EpisodesCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final ComicEpisodesViewModel viewModel;

    public EpisodesCollector(ComicEpisodesViewModel comicEpisodesViewModel) {
        this.viewModel = comicEpisodesViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        ComicEpisodes episodes = (ComicEpisodes) obj;
        ComicEpisodesViewModel model = this.viewModel;
        AppUtils.postIfChanged(model.mutableStatus, CoroutineState.Success.INSTANCE);
        // The episodes go through plain postValue while the status goes through
        // AppUtils.postIfChanged, and the status is updated first.
        model.mutableEpisodes.postValue(episodes);
        return Unit.INSTANCE;
    }
}
