package app.toolbar

import android.content.Intent
import app.comics.feed.ComicsFragment
import app.main.BaseMainFragment
import appbar.AppbarListener
import com.lorvarix.comics.view.notifications.NotificationsActivity
import com.lorvarix.comics.view.reward.FreeCoinZoneActivity
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.ui.main.MainActivity
import com.lorvarix.ui.webview.FreeCoinActivity

/**
 * Clicks on the app bar of a main tab screen. kind 9 is the comic list tab (ComicsFragment), whose
 * adult toggle syncs the adult setting through its view model.
 */
class ToolbarListener(
    private val fragment: BaseMainFragment,
    private val kind: Int,
) : AppbarListener {

    // The setting icon opens the sidebar drawer of the main screen.
    override fun onSettingClicked() {
        (fragment.activity as? MainActivity)?.openDrawerAndReload()
    }

    override fun onAlarmClicked() {
        val context = fragment.context ?: return
        fragment.startActivity(Intent(context, NotificationsActivity::class.java))
    }

    // As the sidebar does: the US locale has its own free coin zone, the others the web one.
    override fun onFreeCoinClicked() {
        val context = fragment.context ?: return
        val localeType = when (kind) {
            9 -> (fragment as ComicsFragment).viewModel.locale.loadLocaleType()
            else -> null
        }
        val screen = if (localeType == LorvarixLocaleType.US) FreeCoinZoneActivity::class.java else FreeCoinActivity::class.java
        fragment.startActivity(Intent(context, screen))
    }

    // A main tab has no back target.
    override fun onBackClicked() {
    }

    override fun onToggleClicked(isChecked: Boolean) {
        when (kind) {
            9 -> with(fragment as ComicsFragment) { bindServer(viewModel, serverProvider) }
        }
    }

    override fun onIconClicked() {
    }
}
