/*
 * Suspend lambda that turns an error into SettingsViewModel state. invoke builds a fresh copy
 * holding the caught Throwable and runs its body at once. The body posts an Error state with no
 * retry action to widgetAliasInput. It then fills messageInput with five-minute, enabled bookmark
 * settings, but only if nothing is stored there yet, so the screen still has settings after a
 * failed load.
 */
package app.settings;

import androidx.lifecycle.MutableLiveData;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkSettings;

import kotlin.Unit;

public final class BookmarkErrorAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final SettingsViewModel viewModel;
    /**
     * Set by invoke on the copy just before invokeSuspend reads it; the instance made by the
     * constructor keeps null here.
     */
    public Throwable error;

    public BookmarkErrorAction(SettingsViewModel settingsViewModel, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = settingsViewModel;

    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        Throwable cause = (Throwable) throwable;
        // A new instance per call keeps each error apart from the template lambda, which is reused
        // across calls.
        BookmarkErrorAction bookmarkErrorAction = new BookmarkErrorAction(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        bookmarkErrorAction.error = cause;
        return bookmarkErrorAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object t) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(t);
        AppUtils.postIfChanged(this.viewModel.widgetAliasInput, new CoroutineState.Error(this.error, null));
        MutableLiveData mutableLiveData = this.viewModel.messageInput;
        // Fall back to default settings when none have been loaded yet.
        if (mutableLiveData.getValue() == null) {
            AppUtils.postIfChanged(mutableLiveData, new ComicEpisodeBookmarkSettings(ComicEpisodeBookmarkSettings.Time.FiveMinutes, true));
        }
        return Unit.INSTANCE;
    }
}
