package com.obleria.sdk.ads.rich.model

/**
 * Position of the media of a rich dialog ad (read only as a layout value).
 */
enum class RichMediaPosition
