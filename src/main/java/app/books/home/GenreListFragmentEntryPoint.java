package app.books.home;

/**
 * This type has no members; InjectableFragmentCompat casts the component it injects from to it.
 */
public interface GenreListFragmentEntryPoint {
}
