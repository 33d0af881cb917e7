package scrollbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Scrollbar track (background) configuration
 *
 * The constructor takes no arguments, so all instances are equal. The 8dp width matches the
 * thumb's default width.
 */
class ScrollbarTrackConfig {
    /**
     * Track background color. An alpha byte of 0x26 (38/255) gives about 15% opacity.
     */
    val color: Color = Color(0x26767676) // Default semi-transparent gray

    /**
     * Track width
     */
    val width: Dp = 8.dp // Default 8dp width

    /**
     * Track corner radius
     */
    val cornerRadius: Dp = 4.dp // Default 4dp corner radius

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollbarTrackConfig) return false
        return color == other.color && width == other.width && cornerRadius == other.cornerRadius
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, in the same order.
        return (color.hashCode() * 31 + width.hashCode()) * 31 + cornerRadius.hashCode()
    }

    override fun toString(): String =
        "ScrollbarTrackConfig(color=$color, width=$width, cornerRadius=$cornerRadius)"
}
