package app.search.preview2;

/**
 * This type has no members; HiltFragment casts the component it injects PreviewFragment from to it.
 */
public interface PreviewFragmentInjector {
}
