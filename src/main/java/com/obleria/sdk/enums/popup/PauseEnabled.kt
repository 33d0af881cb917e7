package com.obleria.sdk.enums.popup

/**
 * Whether a popup carousel can be paused (the layout field is read only as a value).
 */
enum class PauseEnabled
