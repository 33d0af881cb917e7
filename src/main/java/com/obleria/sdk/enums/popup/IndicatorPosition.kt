package com.obleria.sdk.enums.popup

/**
 * Position of the page indicator of a popup carousel (read only as a layout value).
 */
enum class IndicatorPosition
