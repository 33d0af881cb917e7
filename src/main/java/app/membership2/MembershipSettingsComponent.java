package app.membership2;

/**
 * Entry point of the activity component for MembershipSettingsActivity. MembershipSettingsActivity has no injected members, so
 * injecting only checks that the activity's component is one that serves it.
 */
public interface MembershipSettingsComponent {
}
