package app.ui.consent;

/**
 * Entry point of the activity component for ConsentEventActivity. Its injected members are read from the
 * singleton component the activity's component holds, so the cast only checks that the component
 * is one that serves ConsentEventActivity.
 */
public interface ConsentEventComponent {
}
