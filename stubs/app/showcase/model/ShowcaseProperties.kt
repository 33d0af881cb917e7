package app.showcase.model

import app.dispatch5.MultiTypeDelegate

/**
 * Settings of one spotlight: the focus circle (centre and radius in window pixels), the overlay
 * colour, the content layout laid over it, whether a touch closes it, and the listener told when
 * it closes. Stand-in for the showcase library's properties; only what the app sets is here.
 */
class ShowcaseProperties {
    var focusCenterX: Int = 0
    var focusCenterY: Int = 0
    var focusRadius: Int = 0
    var closeOnTouch: Boolean = false
    var backgroundColor: Int = 0

    /** The focus animation time the library used; the stand-in draws the focus still. */
    var animationDuration: Int = 0

    /** A layout resource laid over the overlay; 0 means none. */
    var customViewRes: Int = 0
    var dismissListener: MultiTypeDelegate? = null
}
