package app.arcade.attendance;

/**
 * This type has no members; HiltPlainFragment casts the component it injects from to it.
 */
public interface FragmentComponentE {
}
