package app.crypto

/**
 * Pixel size of one archive image, as the manifest gives it.
 */
data class ImageSize(
    val width: Int,
    val height: Int,
)
