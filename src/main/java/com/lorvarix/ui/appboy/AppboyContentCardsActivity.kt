/*
 * Hosts a Braze ContentCardsFragment under a toolbar. onCreate sets the app language before
 * super.onCreate and registers a back-press callback and a toolbar menu provider, both bound to
 * this activity's lifecycle. It then inflates the view binding, installs the binding's toolbar as
 * the action bar, titles it and adds the fragment. The language is applied again on every
 * configuration change.
 */
package com.lorvarix.ui.appboy

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import bindings.AppboyContentCardsActivityBinding
import callbacks.BackPressedCallback
import app.menu.ToolbarMenuProvider
import com.braze.ui.contentcards.ContentCardsFragment
import com.lorvarix.comics.plus.R
import helpers.ActivityHelper
import menuactions.MenuActionFactory
import menuhandlers.MenuCallbacks

class AppboyContentCardsActivity : AppCompatActivity() {

    // region Variables
    private var binding: AppboyContentCardsActivityBinding? = null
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
                R.menu.activity_appboy_content_cards, null,
                MenuCallbacks(this, 6),
                MenuActionFactory(this, 22)
            ),
            this
        )

        binding = AppboyContentCardsActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // requireNotNull throws IllegalStateException with this message only if binding is null,
        // and it cannot be null right after the assignment.
        val toolbar = requireNotNull(binding) { "View binding is not initialized." }.toolbar
        setSupportActionBar(toolbar)

        val appboyTitle = intent?.extras?.getString("appboy_title")
        // A missing extras bundle, a missing key and an empty string all fall back to the resource
        // title.
        if (appboyTitle.isNullOrEmpty()) {
            toolbar.setTitle(R.string.appboy_content_cards)
        } else {
            toolbar.title = appboyTitle
        }

        // On recreation the fragment manager restores the existing fragment, so the replace is
        // skipped; commitNow applies the transaction before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.appboy_content_cards_container,
                    ContentCardsFragment()
                )
                .commitNow()
        }
    }
    // endregion
}
