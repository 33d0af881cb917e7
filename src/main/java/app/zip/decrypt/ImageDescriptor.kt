/*
 * Index, name, width and height describing a single image.
 */
package app.zip.decrypt

data class ImageDescriptor(
    val index: Int,
    val name: String,
    val width: Int,
    val height: Int,
)
