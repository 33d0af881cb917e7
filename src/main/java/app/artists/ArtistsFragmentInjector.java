package app.artists;

/**
 * This type has no members; HiltArtistsFragment casts the component it injects from to it.
 */
public interface ArtistsFragmentInjector {
}
