package billing.ui;

/**
 * Entry point of the activity component for BillingActivity. BillingActivity has no injected members, so
 * injecting only checks that the activity's component is one that serves it.
 */
public interface BillingComponent {
}
