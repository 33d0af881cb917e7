/*
 * Shows an entry screen with two buttons that each open an offerwall screen, and a third button
 * that opens an info sheet. onCreate first injects through the component when an app component is
 * available. It then applies the configuration, inflates the layout and wires each button's click
 * flow into lifecycleScope, so collection ends when the activity is destroyed. Both the toolbar up
 * button and the back key go through navigateToParent. onResume reports the screen view each time
 * the screen comes to the front.
 */
package com.lorvarix.comics.view.freecoinzone.us

import action.EventAction
import analytics.FreeCoinZoneAnalytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import category.EventCategory
import com.lorvarix.comics.plus.R
import com.lorvarix.comics.view.freecoinzone.us.fyber.FyberUsFreeCoinZoneActivity
import com.lorvarix.comics.view.freecoinzone.us.tapjoy.TapjoyUsFreeCoinZoneActivity
import databinding.UsFreeCoinZoneEntryActivityBinding
import dialog.FreeCoinZoneInfoDialogFragment
import entry.UsFreeCoinZoneEntryComponentImpl
import flows.clicks
import flows.throttleFirst
import injection.appComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import label.EventLabel
import navigation.ParentNavigator
import parent.parentIntent
import screen.Screen
import tracker.EventTracker
import tracking.ScreenTracker
import ui.applyConfiguration
import wrapper.BaseContextWrapper

class UsFreeCoinZoneEntryActivity : AppCompatActivity(), ParentNavigator {

    companion object

    private val screenTracker = ScreenTracker(Screen.UsFreeCoinZoneEntry)
    private val analytics = FreeCoinZoneAnalytics()

    /**
     * Built on first access; it holds null when appComponent(this) returns null, and the safe call
     * in onCreate then skips injection.
     */
    private val helperLazy = lazy {
        appComponent(this)?.let {
            UsFreeCoinZoneEntryComponentImpl()
        }
    }

    override fun getParentIntent(activity: Activity): Intent = parentIntent(activity)

    override fun onConfigurationChanged(newConfig: Configuration) {
        applyConfiguration(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        helperLazy.value?.inject()

        // Applied before super.onCreate here, and before super in onConfigurationChanged, so the
        // adjustment is in place before the framework handles the configuration.
        applyConfiguration(this)

        super.onCreate(savedInstanceState)

        val binding =
            UsFreeCoinZoneEntryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)

        // Each button's clicks pass through throttleFirst(1000L) before any navigation runs.
        binding.freeCoinZoneEntryButton1.clicks().throttleFirst(1000L)
            .onEach {
                startActivity(Intent(this@UsFreeCoinZoneEntryActivity, TapjoyUsFreeCoinZoneActivity::class.java))
                // The event is sent after startActivity, and its text label tells the two
                // offerwall entries apart in analytics.
                EventTracker.sendEvent(
                    this,
                    EventCategory.Us,
                    EventAction.Click,
                    EventLabel.Text("Tapjoy코인존")
                )
            }
            .launchIn(lifecycleScope)

        binding.freeCoinZoneEntryButton2.clicks().throttleFirst(1000L)
            .onEach {
                startActivity(Intent(this@UsFreeCoinZoneEntryActivity, FyberUsFreeCoinZoneActivity::class.java))

                EventTracker.sendEvent(
                    this,
                    EventCategory.Us,
                    EventAction.Click,
                    EventLabel.Text("Fyber코인존")
                )
            }
            .launchIn(lifecycleScope)

        binding.freeCoinZoneEntryInfoButton.clicks().throttleFirst(1000L)
            .onEach {
                // A new dialog instance is created for each accepted tap and styled borderless
                // with the bottom dialog style.
                val dialog = FreeCoinZoneInfoDialogFragment().apply {
                    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomDialogStyle)
                }
                // The dialog is added by tag in a fragment transaction rather than through show().
                supportFragmentManager.commit {
                    add(dialog, "FreeCoinZoneInfoDialogFragment")
                }
            }
            .launchIn(lifecycleScope)

        supportActionBar?.apply {
            u(getString(R.string.coin_zone))
            n(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar up button; it goes through onBackPressed so it follows
        // the same parent navigation.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        // Reported before super.onResume on every resume, including returns from either offerwall
        // screen.
        screenTracker.track(this)
        super.onResume()
    }

    override fun attachBaseContext(base: Context) {
        val wrapper = BaseContextWrapper.wrap(base)
        // Falls back to the unwrapped context when wrap returns null.
        super.attachBaseContext(wrapper ?: base)
    }

    override fun onBackPressed() {
        // super.onBackPressed is handed to navigateToParent as the block to run, instead of being
        // called directly.
        navigateToParent(this) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }
}
