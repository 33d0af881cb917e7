package app.comics.episodes;

/**
 * Entry point of the activity component for ComicEpisodesDetailActivity. ComicEpisodesDetailActivity has no injected members, so
 * injecting only checks that the activity's component is one that serves it.
 */
public interface ComicEpisodesDetailComponent {
}
