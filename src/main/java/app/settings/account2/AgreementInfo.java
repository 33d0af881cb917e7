package app.settings.account2;

/**
 * This type has no members; HiltFragment casts the component it injects from to it.
 */
public interface AgreementInfo {
}
