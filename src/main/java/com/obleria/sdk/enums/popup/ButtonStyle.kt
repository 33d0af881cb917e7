package com.obleria.sdk.enums.popup

/**
 * How the buttons of a popup ad are drawn: filled buttons or plain text.
 */
enum class ButtonStyle {
    BUTTON, TEXT
}
