/*
 * Runs one deferred step on a BaseAdView: kind 0 fixes its top margin, and any other kind attaches
 * gradientOverlayView once.
 */
package ads.view

class PostLayoutRunnable(private val owner: BaseAdView, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> owner.adjustTopMargin(owner)
            else -> {
                val overlay = owner.gradientOverlayView
                if (overlay.parent == null) owner.addView(overlay)
            }
        }
    }
}
