package emailchange;

/**
 * This type has no members; AccountEmailSettingsActivity casts the component it injects from to it.
 */
public interface AccountEmailComponent {
}
