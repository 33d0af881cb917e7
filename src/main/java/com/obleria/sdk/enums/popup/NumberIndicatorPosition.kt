package com.obleria.sdk.enums.popup

/**
 * Position of the page-number indicator of a popup carousel (read only as a layout value).
 */
enum class NumberIndicatorPosition
