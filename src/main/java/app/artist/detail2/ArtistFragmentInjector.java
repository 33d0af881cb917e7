package app.artist.detail2;

/**
 * This type has no members; InjectableFragment casts the component it injects ArtistFragment from
 * to it (the fragment has no injected fields).
 */
public interface ArtistFragmentInjector {
}
