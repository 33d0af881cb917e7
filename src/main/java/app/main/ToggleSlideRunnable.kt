package app.main

import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import com.lorvarix.core.design_system_lds.components.toggle.LdsToggle

// Kind 7 of ActionRunnable (the toggle's switch-icon slide) on its own, so LdsToggle builds without the video
// screen that ActionRunnable's kind 6 needs.
class ToggleSlideRunnable(
    private val enable: Boolean,
    private val toggle: LdsToggle,
) : Runnable {

    override fun run() {
        // On enable the icon moves to the far end: layout width 120 minus icon width 40
        // gives translationX 80. Off returns it to 0.
        val translationX =
            if (enable) toggle.toggleLayout.width - toggle.switchIcon.width.toFloat() else 0f
        // Duration 0 makes the move instant, so the chosen interpolator has no visible
        // effect.
        toggle.switchIcon.animate()
            .translationX(translationX)
            .setDuration(0)
            .setInterpolator(if (enable) OvershootInterpolator() else DecelerateInterpolator())
            .start()
    }
}
