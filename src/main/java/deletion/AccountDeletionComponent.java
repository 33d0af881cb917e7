package deletion;

/**
 * This type has no members; AccountDeletionSettingsActivity casts the component it injects from to
 * it.
 */
public interface AccountDeletionComponent {
}
