package app.browse.ui;

/**
 * This type has no members; InjectableTagSearchFragment casts the component it injects from to it.
 */
public interface TagSearchContainerComponent {
}
