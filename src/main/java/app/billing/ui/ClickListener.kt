package app.billing.ui

import android.app.Activity
import app.coroutine.NoArgFunction

/**
 * Dismiss action of the error dialog shown on an activity: kind 0 presses back on [activity], as
 * FragmentSupplier kind 0 does for a fragment's host.
 */
class ClickListener(private val activity: Activity, private val kind: Int) : NoArgFunction {
    override fun invoke(): Any {
        when (kind) {
            0 -> activity.onBackPressed()
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
        return Unit
    }
}
