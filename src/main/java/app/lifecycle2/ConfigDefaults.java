/*
 * Exposes CurrentTimeProvider.SYSTEM as the static DEFAULTS constant of an abstract holder class.
 */
package app.lifecycle2;

public abstract class ConfigDefaults {

    public static final CurrentTimeProvider DEFAULTS = CurrentTimeProvider.SYSTEM;
}
