package app.comic.dialog;

/**
 * This type has no members; HiltInjectedFragment casts the component it injects from to it.
 */
public interface EpisodePurchaseDialog2Injector {
}
