package app.showcase.model

import android.view.animation.Animation

/** Stand-in for the showcase library's animations: those a spotlight runs when it appears and when it closes; null runs none. */
class ShowcaseAnimations {
    var enterAnimation: Animation? = null
    var exitAnimation: Animation? = null
}
