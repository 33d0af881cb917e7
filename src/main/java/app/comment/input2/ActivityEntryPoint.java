package app.comment.input2;

/**
 * This type has no members; HiltFragmentBase casts the component it injects from to it.
 */
public interface ActivityEntryPoint {
}
