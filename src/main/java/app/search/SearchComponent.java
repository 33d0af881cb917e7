package app.search;

/**
 * Entry point of the activity component for SearchActivity. SearchActivity has no injected members, so
 * injecting only checks that the activity's component is one that serves it.
 */
public interface SearchComponent {
}
