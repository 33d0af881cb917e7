/*
 * Launch screen that can postpone building its UI until the device reaches the expected
 * orientation. setupContent is tried from onCreate and again from every configuration change. The
 * binding field doubles as a done flag, so the back callback, toolbar menu provider, layout and
 * splash fragment are installed at most once per activity instance. Destroying the activity clears
 * the binding.
 */
package com.lorvarix.comics.view.splash

import actions.ActivityAction
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import com.lorvarix.comics.R
import databinding.FrameContainerBinding
import app.artist3.getBooleanArg
import app.episodes.AccountUtils
import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider
import app.platform2.WindowUtils
import app.splash.HiltSplashActivity
import app.splash.ReminderSource
import app.splash.SplashFragment

@SuppressLint("CustomSplashScreen")
class SplashActivity : HiltSplashActivity() {

    /**
     * Stays null while setup is still pending and becomes non-null once setupContent has inflated
     * the layout.
     */
    private var binding: FrameContainerBinding? = null

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(AccountUtils.createLocalizedContext(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
        // Retries setup after the new configuration has been applied, for example once a pending
        // rotation to portrait completes.
        setupContent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        WindowUtils.applyEdgeToEdge(this)
        super.onCreate(savedInstanceState)
        setupContent()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    fun setupContent(): Unit = binding.let { b ->
        if (b != null) return@let

        val isTablet = resources.getBoolean(R.bool.is_tablet)
        val currentOrientation = resources.configuration.orientation
        // For example, on a phone with portrait requested while the device is still in landscape,
        // the early return skips setup. The later onConfigurationChanged call then sees portrait
        // and proceeds. Tablets never wait.
        val requestedOrientation = this.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Wait until a requested portrait orientation has actually been applied
        if (!isTablet && requestedOrientation && currentOrientation != Configuration.ORIENTATION_PORTRAIT) return@let

        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, { _: Any? -> finishAffinity() }, 2))
        addMenuProvider(ToolbarMenuProvider(onHomeClickCallback = ActivityAction(this, 21)::invoke), this, Lifecycle.State.CREATED)
        binding = FrameContainerBinding.inflate(layoutInflater).also { setContentView(it.root) }
        // A failure while committing the splash fragment is swallowed, and the inflated container
        // stays empty.
        runCatching {
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                SplashFragment().apply { arguments = bundleOf(ReminderSource.FromReminder.value to intent.getBooleanArg(ReminderSource.FromReminder)) }
            ).commitNow()
        }
    }
}
