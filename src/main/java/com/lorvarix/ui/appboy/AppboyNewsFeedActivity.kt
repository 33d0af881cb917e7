/*
 * Hosts BrazeFeedFragment in appboy_news_feed_container under a toolbar that becomes the action
 * bar. onCreate applies the language before super.onCreate, wires back handling and a toolbar menu
 * provider scoped to this activity's lifecycle, inflates the binding, then sets the title.
 * onConfigurationChanged reapplies the language before calling super.
 */
package com.lorvarix.ui.appboy

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import bindings.AppboyNewsFeedActivityBinding
import callbacks.BackPressedCallback
import app.menu.ToolbarMenuProvider
import com.braze.ui.BrazeFeedFragment
import com.lorvarix.comics.plus.R
import helpers.ActivityHelper
import menuactions.MenuActionFactory
import menuhandlers.MenuCallbacks

class AppboyNewsFeedActivity : AppCompatActivity() {

    // region Variables
    private var binding: AppboyNewsFeedActivityBinding? = null
    // endregion

    // region Override Functions
    override fun onConfigurationChanged(newConfig: Configuration) {
        ActivityHelper.setLanguage(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHelper.setLanguage(this)

        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, null, 6))
        addMenuProvider(
            ToolbarMenuProvider(
                R.menu.activity_appboy_news_feed, null,
                MenuCallbacks(this, 7),
                MenuActionFactory(this, 23)
            ),
            this
        )

        binding = AppboyNewsFeedActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        val toolbar = requireNotNull(binding) { "View binding is not initialized." }.toolbar
        setSupportActionBar(toolbar)

        // getString yields null when there are no extras or no "appboy_title" key, and both null
        // and empty fall back to R.string.appboy_news_feed.
        val appboyTitle = intent?.extras?.getString("appboy_title")
        if (appboyTitle.isNullOrEmpty()) {
            toolbar.setTitle(R.string.appboy_news_feed)
        } else {
            toolbar.title = appboyTitle
        }

        // Runs only on first creation, because with saved state the fragment manager has already
        // restored the feed fragment; commitNow runs the replace synchronously.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.appboy_news_feed_container,
                    BrazeFeedFragment()
                )
                .commitNow()
        }
    }
    // endregion
}
