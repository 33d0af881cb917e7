/*
 * FlowCollector that completes a bookmark-settings load: each emitted ComicEpisodeBookmarkSettings
 * sets widgetAliasInput to Success and is then stored in messageInput.
 */
package app.settings;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkSettings;

import kotlin.Unit;

public final class BookmarkSettingsCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final SettingsViewModel viewModel;

    public BookmarkSettingsCollector(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        ComicEpisodeBookmarkSettings settings = (ComicEpisodeBookmarkSettings) obj;
        SettingsViewModel settingsViewModel = this.viewModel;
        // Two separate LiveData fields are updated in turn, the load state first and the settings
        // data second.
        AppUtils.postIfChanged(settingsViewModel.widgetAliasInput, CoroutineState.Success.INSTANCE);
        AppUtils.postIfChanged(settingsViewModel.messageInput, settings);
        return Unit.INSTANCE;
    }
}
