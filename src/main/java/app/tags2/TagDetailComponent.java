package app.tags2;

/**
 * Entry point of the activity component for TagDetailActivity. TagDetailActivity has no injected members, so
 * injecting only checks that the activity's component is one that serves it.
 */
public interface TagDetailComponent {
}
