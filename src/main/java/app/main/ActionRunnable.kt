package app.main

import androidx.appcompat.widget.AppCompatImageView
import com.lorvarix.core.design_system_lds.components.toggle.LdsToggle

// One Runnable for several posted actions; kind selects the action run on target. Kinds no caller builds are in
// ActionRunnableLibraryRepeats (1-4, library internals) and ActionRunnableOtherVersion (0, 5).
class ActionRunnable(
    private val kind: Int,
    private val target: Any?,
    private val enable: Boolean,
) :
    Runnable {
    /**
     * Fixes kind 7, which falls to the else branch and slides the toggle's switch icon.
     */
    constructor(enable: Boolean, toggle: LdsToggle) : this(7, toggle, enable)


    override fun run() {
        when (kind) {
            else -> ToggleSlideRunnable(enable, target as LdsToggle).run()
        }
    }
}
