package app.sale.banners;

/**
 * This type has no members; HiltFragmentBase casts the component it injects SaleFragment from to it.
 */
public interface SaleFragment_GeneratedInjector {
}
