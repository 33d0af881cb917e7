/*
 * Hosts the search navigation graph in FragmentContainerBinding with a localized context and the
 * default orientation. A new intent delivered to the running activity is stored and passed to the
 * graph's NavController as a deep link.
 */
package com.lorvarix.comics.view.search

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.navigation.findNavController
import app.binding.FragmentContainerBinding
import app.episodes.AccountUtils
import app.menu.BackNavigationCallback
import app.platform2.WindowUtils
import app.search.HiltSearchActivity
import com.lorvarix.comics.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : HiltSearchActivity() {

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
        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, null, 4))

        val binding = FragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replaces the stored intent, so later getIntent calls return this one.
        setIntent(intent)

        // handleDeepLink navigates only when the intent matches a deep link in the graph; its
        // Boolean result is ignored.
        findNavController(R.id.search_navigation).handleDeepLink(intent)
    }
}
