package app.artistfilter;

/**
 * This type has no members; HiltBaseFragment casts the component it injects from to it.
 */
public interface ArtistFilterFragmentInjector {
}
