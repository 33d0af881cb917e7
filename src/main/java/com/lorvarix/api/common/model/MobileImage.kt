/*
 * Image reference made of a URL with its width and height.
 */
package com.lorvarix.api.common.model

data class MobileImage(
    val url: String,
    val width: Int,
    val height: Int
)
