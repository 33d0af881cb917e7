/*
 * Screen that hosts the explore detail fragment and keeps its view model in step with the
 * lifecycle. onCreate sets the window up, inserts the fragment only on a fresh start, launches two
 * collectors and then calls load(). The current selection's tag is written to the saved state and
 * read back on recreation, where it is passed to updateSettings. onResume logs the screen under
 * the menu parsed from the launch intent.
 */
package com.lorvarix.comics.view.explore.detail

import app.comic.detail.HiltBaseActivity
import app.comic.detail.ShortcutType as DetailKeys

import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider

import app.request.key.ExploreDetail

import app.util2.MathUtils

import app.util.AppHelpers.parseShortcut

import app.episodes.AccountUtils

import app.platform2.WindowUtils

import app.tracking.ScreenTracker

import app.binding.EmptyFrameBinding

import explore.detail.ExploreFilterViewModel
import explore.detail.ExploreFilterViewModelBase

import app.home.HomeListener

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ExploreDetailActivity : HiltBaseActivity(), HomeListener {

    val logger = ScreenTracker(ExploreDetail(""), MathUtils.tagOf(ExploreDetailActivity::class))

    val viewModel: ExploreFilterViewModelBase by viewModels<ExploreFilterViewModel>()

    /**
     * Uses the localized context when one is returned, otherwise the original context.
     */
    override fun attachBaseContext(newBase: Context) = super.attachBaseContext(AccountUtils.createLocalizedContext(newBase) ?: newBase)

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The default orientation is applied again on every configuration change, before the
        // framework handles it.
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setDefaultOrientation(this)
        WindowUtils.applyEdgeToEdge(this)
        // With decor fitting off, content is laid out behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, null, 6))
        // The toolbar's home action closes the activity; the provider is tied to this activity's
        // lifecycle.
        addMenuProvider(ToolbarMenuProvider(onHomeClickCallback = { finish() }), this, Lifecycle.State.CREATED)

        setContentView(DataBindingUtil.inflate<EmptyFrameBinding>(layoutInflater, 2131558615, null, false, DataBindingUtil.getDefaultComponent()).root)
        // Only on a fresh start: after recreation the fragment manager restores the fragment, so
        // replacing it would lose its state. The intent extras become its arguments.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(android.R.id.content, app.comic.detail.HomeFragment().apply { arguments = intent.extras }).commitNow()

        lifecycleScope.launch {
            viewModel.shortcuts.onEach {
                viewModel.updateShortcuts(it)
            }.collect()
        }
        lifecycleScope.launch {
            // The tag saved in onSaveInstanceState is read once and passed on every setup
            // emission; on a fresh start it is null.
            val settingTag = savedInstanceState?.getString(DetailKeys.Tag.value)
            viewModel.setup.onEach {
                viewModel.updateSettings(settingTag)
            }.collect()
        }

        viewModel.load()
    }

    override fun onResume() {
        // The screen key falls back to an empty value whenever the intent, the parsed shortcut or
        // its menu is null.
        logger.invokeScreen(ExploreDetail(intent?.let { it.parseShortcut()?.menu?.value ?: "" } ?: ""))
        super.onResume()
    }

     override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is written when there is no current selection; a selection with a null value is
        // saved as an empty string.
        viewModel.state.value.current?.run {
            outState.putString(DetailKeys.Tag.value, value ?: "")
        }

        super.onSaveInstanceState(outState)
    }
}
