package app.settings3;

/**
 * This type has no members; InjectableFragment casts the component it injects SettingsFragment from
 * to it (the fragment component implements it).
 */
public interface ComicEpisodeViewerFragment {
}
