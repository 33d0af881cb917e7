package app.books.home;

/**
 * This type has no members; InjectableFragmentDelegating casts the component it injects from to it.
 */
public interface DetailFragmentEntryPoint {
}
