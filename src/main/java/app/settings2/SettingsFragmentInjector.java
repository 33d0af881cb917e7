package app.settings2;

/**
 * This type has no members; BaseHiltFragment casts the component it injects from to it.
 */
public interface SettingsFragmentInjector {
}
