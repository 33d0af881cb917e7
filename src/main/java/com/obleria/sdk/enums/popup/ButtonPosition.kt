package com.obleria.sdk.enums.popup

/**
 * Whether the button row of a popup ad sits above or below the image.
 */
enum class ButtonPosition {
    IMAGE_TOP, IMAGE_BOTTOM
}
