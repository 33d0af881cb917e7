package app.callback2;

/**
 * This type has no members; WebBrowserInjector casts the component it injects from to it.
 */
public interface BillingSelection {
}
