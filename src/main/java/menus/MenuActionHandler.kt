package menus

import androidx.activity.ComponentActivity
import com.lorvarix.comics.view.reward.kr.tapjoy.TapjoyKrFreeCoinZoneActivity

/**
 * The toolbar's home button on the Korean offer-wall screens. Kind 19 (Eltetec) goes back through
 * the activity's back dispatcher, so the screen's back callback runs; kind 20 (Tapjoy) uses the
 * screen's own goBack, which closes the screen if the dispatch fails.
 */
class MenuActionHandler(private val activity: ComponentActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> activity.onBackPressedDispatcher.onBackPressed()
            20 -> (activity as TapjoyKrFreeCoinZoneActivity).goBack()
        }
    }
}
