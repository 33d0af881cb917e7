package app.recent.books;

/**
 * This type has no members; HiltContextListener casts the component it injects from to it.
 */
public interface RecentBooksEntryPoint {
}
