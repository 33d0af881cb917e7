package app.offline.viewermode

import app.viewer.ViewerMode

/**
 * The viewer mode saved for each offline novel. OfflineViewerModeStore is the implementation the
 * offline viewer relies on.
 */
interface ViewerModePreference {
    /** The saved mode for [novelId], or null when none was saved. */
    suspend fun readViewerMode(novelId: String): ViewerMode?
}
