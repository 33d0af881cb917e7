package scrollbar

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function1

class OffsetProvider(
    val density: Density,
    val yOffset: Float,
    val xOffset: Float
) : Function1<Density, IntOffset> {
    /**
     * toInt() truncates toward zero; for example, yOffset 12.7 gives 12 pixels.
     */
    override fun invoke(density: Density): IntOffset {
        // The horizontal offset is in dp and converted with the captured density; the vertical one is in pixels.
        return IntOffset(this.density.run { xOffset.dp.toPx() }.toInt(), yOffset.toInt())
    }
}
