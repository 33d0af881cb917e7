package app.ui;

/**
 * Entry point of the fragment component for DownloadDialogFragment. The fragment has no injected
 * members, so attaching only checks that the fragment's component is one that serves it.
 */
public interface DownloadDialogFragmentInjector {
}
