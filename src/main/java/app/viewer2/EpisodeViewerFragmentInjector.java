package app.viewer2;

/**
 * This type has no members; BaseHiltFragment casts the component it injects EpisodeViewerFragment
 * from to it.
 */
public interface EpisodeViewerFragmentInjector {
}
