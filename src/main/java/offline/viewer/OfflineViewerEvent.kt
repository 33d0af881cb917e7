package offline.viewer

/**
 * One-off events the offline viewer's view model sends on its event stream.
 */
sealed interface OfflineViewerEvent {
    /** The episode's pages have loaded. */
    data object Loaded : OfflineViewerEvent

    /** Loading could not go on; the screen may offer to try again. */
    data object Retry : OfflineViewerEvent

    /** Snackbars with the screen's four error messages, in the order the screen passes them. */
    data object StoragePathError : OfflineViewerEvent
    data object PaginationError : OfflineViewerEvent
    data object Restricted : OfflineViewerEvent
    data object NoContent : OfflineViewerEvent
}
