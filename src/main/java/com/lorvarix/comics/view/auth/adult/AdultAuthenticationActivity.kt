/*
 * Activity for adult authentication. It sets the localized context and default orientation, then
 * places a WebPageFragment into its frame. It reports the screen to a ScreenTracker on every
 * resume.
 */
package com.lorvarix.comics.view.auth.adult

import app.request.key.PrimaryScreen
import app.util2.MathUtils
import app.tracking.ScreenTracker
import app.episodes.AccountUtils
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import com.lorvarix.comics.R
import app.binding.BaseFrameBinding
import app.webpage.HiltBaseActivity
import app.webpage.WebPageFragment
import app.platform2.WindowUtils

class AdultAuthenticationActivity : HiltBaseActivity() {

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(AccountUtils.createLocalizedContext(context) ?: context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)

        super.onCreate(savedInstanceState)

        setContentView(BaseFrameBinding.inflate(layoutInflater).root)

        // The fragment gets no tag and no arguments, and it is replaced on every onCreate,
        // including recreation.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, WebPageFragment())
            .commitNow()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Home runs onBackPressed and then returns true, so the item counts as handled.
        android.R.id.home -> onBackPressed().let { true }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * The tracker uses the fixed ADULT_AUTHENTICATION key and the class name.
     */
    private val store =
        ScreenTracker(
            PrimaryScreen.ADULT_AUTHENTICATION,
            MathUtils.nameOf(AdultAuthenticationActivity::class)
        )

    override fun onResume() {
        // The screen is tracked before super.onResume on every resume, not only the first.
        store.trackScreen()
        super.onResume()
    }
}
