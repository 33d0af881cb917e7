package deeplink.activity;

/**
 * Entry point of the activity component for AppLinksActivity. AppLinksActivity has no injected members, so
 * injecting only checks that the activity's component is one that serves it.
 */
public interface AppLinksComponent {
}
