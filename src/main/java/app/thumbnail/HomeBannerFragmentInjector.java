package app.thumbnail;

/**
 * This type has no members; InjectableFragment casts the component it injects HomeBannerFragment
 * from to it.
 */
public interface HomeBannerFragmentInjector {
}
