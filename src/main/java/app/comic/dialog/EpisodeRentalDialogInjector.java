package app.comic.dialog;

/**
 * This type has no members; HiltInjectedDialogFragment casts the component it injects from to it.
 */
public interface EpisodeRentalDialogInjector {
}
