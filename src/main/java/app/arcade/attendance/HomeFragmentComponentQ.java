package app.arcade.attendance;

/**
 * This type has no members; HiltSFragment casts the component it injects from to it.
 */
public interface HomeFragmentComponentQ {
}
