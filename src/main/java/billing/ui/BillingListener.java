/*
 * Empty type; BaseBillingFragment.injectFragment casts the generated fragment component to it.
 */
package billing.ui;

public interface BillingListener {
}
