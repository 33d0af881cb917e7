/*
 * Sets a graphics layer's x and y scale to one fixed value and its translation to the zoom state's
 * current offsets, which are read each time the block runs.
 */
package viewer

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.viewer.slider.ZoomState

class ScaleTranslateLayer(
    private val scale: Float,
    private val gestureController: ZoomState,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.scaleX = scale
        scope.scaleY = scale
        scope.translationX = gestureController.offsetX.floatValue
        scope.translationY = gestureController.offsetY.floatValue
    }
}
