package app.activity;

/**
 * Entry point of the activity component for SsoActivity: ActivityInjector casts the activity's
 * component to it before reading the singleton component through ActivityComponent.
 */
public interface ClickHandler {
}
