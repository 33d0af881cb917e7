package com.obleria.sdk.enums.popup

/**
 * Where a popup ad sits on the screen.
 */
enum class PopupPosition {
    CENTER, BOTTOM
}
