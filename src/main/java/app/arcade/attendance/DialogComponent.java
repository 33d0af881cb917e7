package app.arcade.attendance;

/**
 * This type has no members; HiltDialogFragment casts the component it injects from to it.
 */
public interface DialogComponent {
}
