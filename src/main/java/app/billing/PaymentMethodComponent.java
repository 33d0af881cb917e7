package app.billing;

/**
 * Entry point of the activity component for PaymentMethodActivity. PaymentMethodActivity has no injected members, so
 * injecting only checks that the activity's component is one that serves it.
 */
public interface PaymentMethodComponent {
}
