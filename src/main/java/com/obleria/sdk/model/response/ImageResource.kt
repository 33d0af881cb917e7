/*
 * Describes an image by height, width, source URL and a reassignable Drawable.
 */
package com.obleria.sdk.model.response

import android.graphics.drawable.Drawable

interface ImageResource {
    val height: Int
    val width: Int

    val resourceUrl: String

    var drawable: Drawable
}
