/*
 * Click handler for the language dialog's single-choice list. It clears the user preferences,
 * selects the locale string found at the clicked row, then dismisses. The row index is used
 * directly into languages, so that list must follow the same order as the dialog's rows.
 */
package app.settings2;

import android.content.DialogInterface;

import app.settings.EpisodeBookmarkViewModel;

import java.util.List;

public final class LanguageSelectListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;
    public final EpisodeBookmarkViewModel repository;
    public final List languages;

    public LanguageSelectListener(@org.jetbrains.annotations.NotNull SettingsFragment settingsFragment, @org.jetbrains.annotations.NotNull EpisodeBookmarkViewModel episodeBookmarkViewModel, @org.jetbrains.annotations.NotNull List<String> list) {
        this.fragment = settingsFragment;
        this.repository = episodeBookmarkViewModel;
        this.languages = list;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Failures are ignored; the dialog is closed in any case.
        try {
            SettingsFragment settingsFragment = this.fragment;
            EpisodeBookmarkViewModel episodeBookmarkViewModel = this.repository;
            List languageList = this.languages;
            // Preferences are cleared before the new locale is applied. If clearing throws,
            // selectLocale is skipped.
            SettingsFragment.clearUserPreferences(settingsFragment);
            // A row index outside languages throws IndexOutOfBoundsException, which the catch
            // swallows.
            episodeBookmarkViewModel.selectLocale((String) languageList.get(which));
        } catch (Throwable e) {
        }
        dialog.dismiss();
    }
}
