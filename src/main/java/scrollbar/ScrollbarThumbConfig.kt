package scrollbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Scrollbar thumb (draggable part) configuration
 */
class ScrollbarThumbConfig {
    /**
     * Thumb color
     */
    val color: Color = Color(0x96454C55) // Default semi-transparent dark gray

    /**
     * Thumb width
     */
    val width: Dp = 8.dp // Default 8dp width

    /**
     * Thumb height
     */
    val height: Dp = 56.dp // Default 56dp height

    /**
     * Thumb corner radius
     */
    val cornerRadius: Dp = 4.dp // Default 4dp corner radius

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollbarThumbConfig) return false
        return color == other.color && width == other.width && height == other.height &&
            cornerRadius == other.cornerRadius
    }

    override fun hashCode(): Int =
        ((color.hashCode() * 31 + width.hashCode()) * 31 + height.hashCode()) * 31 + cornerRadius.hashCode()

    override fun toString(): String =
        "ScrollbarThumbConfig(color=$color, width=$width, height=$height, cornerRadius=$cornerRadius)"
}
