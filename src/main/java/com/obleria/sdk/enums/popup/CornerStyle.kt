package com.obleria.sdk.enums.popup

/**
 * Corner shape of a popup ad.
 */
enum class CornerStyle {
    ROUNDED
}
