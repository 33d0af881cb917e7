package app.episodes

/**
 * The argument key of ImagePreviewDialog: the image's URI string goes under Uri.
 */
enum class ImagePreviewArgument(val value: String) {
    Uri("uri")
}
