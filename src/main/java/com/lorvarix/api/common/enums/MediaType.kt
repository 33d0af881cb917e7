package com.lorvarix.api.common.enums

/**
 * The image format of a content image; MediaTypeTypeAdapter maps it to and from its MIME type.
 */
enum class MediaType {
    IMAGE_JPEG,
    IMAGE_PNG,
    IMAGE_GIF
}
