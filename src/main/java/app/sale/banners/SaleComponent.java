package app.sale.banners;

/**
 * Entry point of the activity component for SaleActivity. SaleActivity has no injected members, so
 * injecting only checks that the activity's component is one that serves it.
 */
public interface SaleComponent {
}
