package app.recent.books;

/**
 * This type has no members; InjectableFragment casts the component it injects SearchTabFragment from to it.
 */
public interface SearchTabFragmentInjector {
}
