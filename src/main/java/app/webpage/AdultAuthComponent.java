package app.webpage;

/**
 * Entry point of the activity component for AdultAuthenticationActivity. AdultAuthenticationActivity has no injected members, so
 * injecting only checks that the activity's component is one that serves it.
 */
public interface AdultAuthComponent {
}
