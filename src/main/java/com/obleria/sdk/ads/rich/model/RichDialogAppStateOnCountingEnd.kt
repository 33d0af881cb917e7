package com.obleria.sdk.ads.rich.model

/**
 * What a rich dialog ad does when its countdown ends (read only as a layout value).
 */
enum class RichDialogAppStateOnCountingEnd
