package menuactions

import android.app.Activity
import android.view.MenuItem

/**
 * A selected item of a Braze screen's menu (kind 22: AppboyContentCardsActivity, kind 23:
 * AppboyNewsFeedActivity) goes to the activity's own item handling.
 */
class MenuActionFactory(private val activity: Activity, private val kind: Int) : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) {
        activity.onOptionsItemSelected(item)
    }
}
