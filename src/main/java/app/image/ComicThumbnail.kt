/*
 * Holds a comic image's server, size, id, update time and optional placeholder drawable.
 */
package app.image

import androidx.annotation.DrawableRes
import app.lorvarix.common.ServerProvider

data class ComicThumbnail(
    val server: ServerProvider,
    val type: ImageSize,
    val id: String,
    val updatedAt: Long,
    @DrawableRes val placeholder: Int?,
)
