package app.comicdata;

/**
 * This type has no members; HiltFragment and HiltDialogFragment cast the component they inject from to it.
 */
public interface BillingSelection {
}
