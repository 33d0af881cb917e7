package app.notifications.settings;

/**
 * Entry point of the activity component for SettingsNotificationActivity. SettingsNotificationActivity has no injected members, so
 * injecting only checks that the activity's component is one that serves it.
 */
public interface SettingsNotificationComponent {
}
