package com.obleria.sdk.enums.popup

/**
 * Page-number indicator of a popup carousel (read only as a layout value).
 */
enum class NumberIndicator
