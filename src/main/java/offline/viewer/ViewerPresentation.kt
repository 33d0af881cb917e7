/*
 * Pairs the chosen viewer mode with the cross view flag.
 */
package offline.viewer

import app.viewer.ViewerMode

data class ViewerPresentation(
    val viewerMode: ViewerMode,
    val isCrossView: Boolean
)
