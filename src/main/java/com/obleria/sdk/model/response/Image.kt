/*
 * Adds a background color, kept as a string, to ImageResource.
 */
package com.obleria.sdk.model.response

interface Image: ImageResource {
    val backgroundColor: String
}
