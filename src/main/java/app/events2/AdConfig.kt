package app.events2

/**
 * Listener an ad view reports user-facing ad events to: the splash ad's callback, the banner and
 * video views' onAdEventListener.
 */
interface AdConfig {
    fun onFocusChanged(hasFocus: Boolean)

    fun onAdClicked()

    fun onAdOpened()
}
