package app.settings.notification;

/**
 * This type has no members; SettingsFragmentBase casts the component it injects
 * NotificationSettingsFragment from to it (the fragment component implements it).
 */
public interface NotificationSettingsFragment_GeneratedInjector {
}
