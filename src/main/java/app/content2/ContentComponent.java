package app.content2;

/**
 * This type has no members; HiltFragment casts the component it injects from to it.
 */
public interface ContentComponent {
}
