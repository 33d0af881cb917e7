package app.settings.account3;

/**
 * This type has no members; BaseHiltFragment casts the component it injects from to it.
 */
public interface SettingsAccountFragmentInjector {
}
