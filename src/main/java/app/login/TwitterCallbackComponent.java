package app.login;

/**
 * Entry point of the activity component for TwitterCallbackActivity. TwitterCallbackActivity has no injected members, so
 * injecting only checks that the activity's component is one that serves it.
 */
public interface TwitterCallbackComponent {
}
