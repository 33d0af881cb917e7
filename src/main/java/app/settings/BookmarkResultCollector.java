/*
 * One FlowCollector class serves three kinds of values for SettingsViewModel, chosen by type.
 * Bookmark settings are stored in messageInput. A File is handed to saveFile. A User is passed
 * together with its own locale to applyLocale.
 */
package app.settings;

import app.util4.AppUtils;

import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkSettings;
import com.lorvarix.library.data.core.user.User;

import java.io.File;

import kotlin.Unit;

public final class BookmarkResultCollector implements kotlinx.coroutines.flow.FlowCollector {
    // 0 receives bookmark settings, 1 a file, anything else the user.
    public final int type;
    public final SettingsViewModel viewModel;

    public BookmarkResultCollector(SettingsViewModel settingsViewModel, int i) {
        this.type = i;
        this.viewModel = settingsViewModel;

    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        int i = this.type;
        switch(i) {
            case 0:
                ComicEpisodeBookmarkSettings value = (ComicEpisodeBookmarkSettings)obj;
                AppUtils.postIfChanged(this.viewModel.messageInput, value);
                break;
            case 1:
                // A non-null value of the wrong class for the chosen type fails here with
                // ClassCastException, for example a User arriving with type 1.
                File file = (File)obj;
                SettingsViewModel settingsViewModel = this.viewModel;
                settingsViewModel.saveFile(file);
                return Unit.INSTANCE;
            default:
                User user = (User)obj;
                SettingsViewModel settingsViewModel2 = this.viewModel;
                // The locale is read from the emitted user itself, so applyLocale gets the user
                // and that user's current locale string together.
                String locale = user.getLocale();
                settingsViewModel2.applyLocale(user, locale);
                break;
        }

        return Unit.INSTANCE;
    }
}
