package app.product2;

/**
 * This type has no members; InjectableFragment casts the component it injects PurchaseDialogFragment from to it.
 */
public interface ProductComponent {
}
