package app.browse.ui;

/**
 * This type has no members; InjectableSearchFragment casts the component it injects from to it.
 */
public interface InjectableSearchComponent {
}
