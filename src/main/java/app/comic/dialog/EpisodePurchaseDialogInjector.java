package app.comic.dialog;

/**
 * This type has no members; HiltInjectedViewerFragment casts the component it injects from to it.
 */
public interface EpisodePurchaseDialogInjector {
}
