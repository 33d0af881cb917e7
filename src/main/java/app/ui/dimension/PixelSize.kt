package app.ui.dimension

/**
 * A requested image size, one Dimension per side. ORIGINAL leaves both sides open, so the image
 * keeps its own size.
 */
data class PixelSize(val width: Dimension, val height: Dimension) {
    companion object {
        @JvmField
        val ORIGINAL = PixelSize(UndefinedDimension.INSTANCE, UndefinedDimension.INSTANCE)
    }
}
