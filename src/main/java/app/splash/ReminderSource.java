package app.splash;

import app.artist3.ValueProvider;

/**
 * Key under which the splash is told that it was opened from the reminder notification: an intent
 * extra of SplashActivity and an argument of SplashFragment, both holding a boolean.
 */
public enum ReminderSource implements ValueProvider {
    FromReminder("from_reminder");

    private final String value;

    ReminderSource(String str) {
        this.value = str;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
