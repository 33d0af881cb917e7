package app.artists;

/**
 * Entry point of the activity component for ArtistsActivity. ArtistsActivity has no injected members, so
 * injecting only checks that the activity's component is one that serves it.
 */
public interface ArtistsComponent {
}
