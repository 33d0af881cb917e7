package app.settings;

import androidx.lifecycle.MutableLiveData;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkSettings;

import app.unit.D_2;

/**
 * Posts Error to widgetAliasInput with null where ComicErrorAction passes a retry action.
 */
public final class BookmarkErrorAction extends sf.i implements Af.n_2 {
    public final SettingsViewModel viewModel;
    public Throwable error;

    public BookmarkErrorAction(SettingsViewModel settingsViewModel, qf.d_2 continuation) {
        super(3, continuation);
        this.viewModel = settingsViewModel;

    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        Throwable cause = (Throwable) throwable;
        // error is set on the new instance before invokeSuspend reads it.
        BookmarkErrorAction bookmarkErrorAction = new BookmarkErrorAction(this.viewModel, (qf.d_2) continuation);
        bookmarkErrorAction.error = cause;
        return bookmarkErrorAction.invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object t) {
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(t);
        AppUtils.postIfChanged(this.viewModel.widgetAliasInput, new CoroutineState.Error(this.error, null, 2, null));
        MutableLiveData mutableLiveData = this.viewModel.messageInput;
        // Fall back to default settings when none have been loaded yet.
        if (mutableLiveData.getValue() == null) {
            // Loaded settings are kept on failure; the default is five minutes with the second
            // argument set to true.
            AppUtils.postIfChanged(mutableLiveData, new ComicEpisodeBookmarkSettings(ComicEpisodeBookmarkSettings.Time.FiveMinutes, true));
        }
        return D_2.a;
    }
}
