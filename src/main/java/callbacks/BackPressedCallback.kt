package callbacks

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import app.common.ScreenDestination
import app.coroutine.NoArgFunction

/**
 * Back press of the Braze screens (AppboyContentCardsActivity, AppboyNewsFeedActivity: kind 6).
 * Back goes through ScreenDestination.direct with [destination] as the next screen (none from these
 * screens); its closing step turns this callback off and presses back again, so the default back
 * handling closes the screen.
 */
class BackPressedCallback(
    private val activity: ComponentActivity,
    private val destination: Intent?,
    private val kind: Int
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        ScreenDestination.direct(activity as Activity, destination, object : NoArgFunction {
            override fun invoke(): Any {
                this@BackPressedCallback.isEnabled = false
                activity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
        })
    }
}
