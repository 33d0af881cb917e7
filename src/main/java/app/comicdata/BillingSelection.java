package app.comicdata;

/**
 * This type has no members; HiltFragment casts the component it injects from to it.
 */
public interface BillingSelection {
}
