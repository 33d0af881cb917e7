/*
 * Holds an image's server, URI and optional placeholder drawable resource.
 */
package app.image

import androidx.annotation.DrawableRes
import app.lorvarix.common.ServerProvider

data class Thumbnail(
    val server: ServerProvider,
    val uri: String,
    @DrawableRes val placeholder: Int?,
)
