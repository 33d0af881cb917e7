package app.sections;

/**
 * This type has no members; BaseHiltFragment casts the component it injects
 * SearchResultArtistsFragment from to it.
 */
public interface SearchResultArtistsInjector {
}
