package offline.viewer

/**
 * One-off events the offline viewer's view model sends on its event stream.
 */
sealed interface OfflineViewerEvent {
    /** The episode's pages have loaded. */
    data object Loaded : OfflineViewerEvent

    /** Loading could not go on; the screen may offer to try again. */
    data object Retry : OfflineViewerEvent
}
