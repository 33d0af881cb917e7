/*
 * Collects each episode permission from a flow, posts Success to loadStateData and then stores the
 * permission in episodeData.
 */
package app.comic6;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission;

public final class PermissionCollector implements FlowCollector {

    public final EpisodeViewModel viewModel;

    public PermissionCollector(EpisodeViewModel episodeViewModel) {

        this.viewModel = episodeViewModel;

    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Every emitted value must be a ComicEpisodePermission, or this cast throws
        // ClassCastException.
        ComicEpisodePermission permission = (ComicEpisodePermission)value;

        // Posted for every emission, so each value also ends the Start state that
        // PickRequestStartSuspend posts to this holder.
        AppUtils.postIfChanged(this.viewModel.loadStateData, CoroutineState.Success.INSTANCE);

        this.viewModel.episodeData.setValue(permission);

        return Unit.INSTANCE;
    }
}
