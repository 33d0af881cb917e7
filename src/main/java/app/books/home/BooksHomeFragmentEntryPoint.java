package app.books.home;

/**
 * This type has no members; InjectableFragment casts the component it injects from to it.
 */
public interface BooksHomeFragmentEntryPoint {
}
