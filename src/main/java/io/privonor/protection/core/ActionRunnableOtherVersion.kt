package io.privonor.protection.core

import com.google.android.material.textview.MaterialTextView
import com.lorvarix.feature.offerwall.obleria.ObleRiaKrFreeCoinZoneActivity

// Kind 6 of ActionRunnable, moved here unchanged: no caller builds it, and it reads a titleView that no
// binding of the screen declares (another version); left out of the build.
class ActionRunnableOtherVersion(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            6 -> {
                val activity = target as ObleRiaKrFreeCoinZoneActivity
                // Skipped when actionLogDao or titleView is null. A null argument clears the
                // title.
                activity.actionLogDao?.titleView?.let {
                    (it as MaterialTextView).text = argument as String?
                }
            }
        }
    }
}
