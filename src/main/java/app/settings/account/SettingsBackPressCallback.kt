package app.settings.account

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import app.common.ScreenDestination
import app.coroutine.NoArgFunction

/**
 * Back press of the settings screens (account information, coin purchase history, membership): kinds 0, 3 and 4
 * of app.home.BackPressCallback, which differ only in the activity's type. Back goes through
 * ScreenDestination.direct with no next screen; its closing step turns this callback off and presses back again,
 * so the default back handling closes the screen.
 */
class SettingsBackPressCallback(private val activity: ComponentActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        ScreenDestination.direct(activity, null, object : NoArgFunction {
            override fun invoke(): Any {
                this@SettingsBackPressCallback.isEnabled = false
                activity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
        })
    }
}
