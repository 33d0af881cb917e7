/*
 * Graphics-layer block that applies scaleX to both axes as one uniform scale and sets the x and y
 * translation.
 */
package viewer

import androidx.compose.ui.graphics.GraphicsLayerScope

class ScaleLayerBlock(
    val scaleX: Float,
    val translationX: Float,
    val translationY: Float
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        val scale = scaleX
        scope.scaleX = scale
        scope.scaleY = scale
        scope.translationX = translationX
        scope.translationY = translationY
    }
}
