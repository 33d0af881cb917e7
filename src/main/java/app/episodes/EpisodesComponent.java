package app.episodes;

/**
 * Entry point of the activity component for ComicEpisodesActivity and ComicCollectionsActivity.
 * Neither has injected members, so injecting only checks that the activity's component is one that
 * serves it.
 */
public interface EpisodesComponent {
}
