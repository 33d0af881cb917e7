/*
 * Coroutine body that shows the bookmark-timer single-choice dialog for the settings fragment.
 * invoke builds a fresh instance through create and runs invokeSuspend at once. With no suspension
 * points, the body finishes in one pass. The preselected row comes from the view model's current
 * settings.
 */
package app.settings2;

import com.lorvarix.comics.R;
import kotlin.ResultKt;
import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkSettings;

import app.settings.EpisodeBookmarkViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowBookmarkTimeDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsFragment fragment;

    public ShowBookmarkTimeDialog(SettingsFragment settingsFragment, Continuation cont) {
        super(2, cont);
        this.fragment = settingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        return new ShowBookmarkTimeDialog(fragment, cont);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ShowBookmarkTimeDialog) create(p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if this coroutine is resumed with a failure result.
        ResultKt.throwOnFailure($result);
        Context context = fragment.getContext();
        ComicEpisodeBookmarkSettings.Time bookmarkTimer;
        // A detached fragment yields no context, and the dialog is skipped silently.
        if (context != null) {
            SettingsFragment settingsFragment = fragment;
            EpisodeBookmarkViewModel viewModel = settingsFragment.getViewModel();
            ComicEpisodeBookmarkSettings value = (ComicEpisodeBookmarkSettings) viewModel.userLiveData().getValue();
            if (value != null) {
                bookmarkTimer = value.getTime();
            } else {
                bookmarkTimer = null;
            }
            // A missing LiveData value or a null time both fall back to FiveMinutes. For example,
            // before settings load, the FiveMinutes row is checked.
            if (bookmarkTimer == null) {
                bookmarkTimer = ComicEpisodeBookmarkSettings.Time.FiveMinutes;
            }
            // The preselected row is the enum ordinal, so R.array.settings_bookmark_options must list its
            // entries in the same order as Time.
            // A choice (DialogClickListener kind 4, written out here) stores the chosen time, then
            // closes the dialog.
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context).setTitle(R.string.settings_bookmark_timer_title).setSingleChoiceItems(R.array.settings_bookmark_options, bookmarkTimer.ordinal(), (dialog, which) -> {
                // The clicked row index goes to findFromIndex unchanged, so a click on the third
                // row passes 2.
                viewModel.setBookmarkTime(ComicEpisodeBookmarkSettings.Time.Companion.findFromIndex(which));
                dialog.dismiss();
            });
            materialAlertDialogBuilder.show();
        }
        return Unit.INSTANCE;
    }
}
