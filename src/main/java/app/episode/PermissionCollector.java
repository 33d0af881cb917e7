/*
 * Applies each loaded ComicEpisodePermission to the parameter held in episodeState, then reports
 * the load as finished. When episodeState holds null the permission is dropped, yet pribeTo and
 * comicLoadState are still posted.
 */
package app.episode;

import app.comic.permission.ComicEpisodePermissionParameter;
import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission;

public final class PermissionCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final ComicEpisodeViewModel viewModel;

    public PermissionCollector(ComicEpisodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        ComicEpisodePermission permission = (ComicEpisodePermission) value;
        ComicEpisodeViewModel viewModel = this.viewModel;
        // This cast throws if episodeState holds anything other than a
        // ComicEpisodePermissionParameter or null.
        ComicEpisodePermissionParameter parameter = (ComicEpisodePermissionParameter) viewModel.episodeState.getValue();
        if (parameter != null) {
            parameter.setPermission(permission);
        }
        // pribeTo is set before comicLoadState reports Success.
        AppUtils.postIfChanged(viewModel.pribeTo, true);
        AppUtils.postIfChanged(viewModel.comicLoadState, CoroutineState.Success.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
