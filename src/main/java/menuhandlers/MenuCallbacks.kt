package menuhandlers

import androidx.activity.ComponentActivity

/**
 * The toolbar's up arrow on the Braze screens (kind 6: AppboyContentCardsActivity, kind 7:
 * AppboyNewsFeedActivity): it takes the same path as the system back.
 */
class MenuCallbacks(private val activity: ComponentActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
