/*
 * Genre detail screen that shows the genre's home fragment once the user view model delivers
 * content. onCreate sets the window up, launches one collector that passes each user event to
 * showContent and another that sends a GenreDetailContent action with any restored genre id on
 * every userGenres emission, and then calls refreshUser(). The current content's genre id is saved
 * under the Genre key and read back on recreation. onResume logs the screen as GENRE_PLUS.
 */
package com.lorvarix.comics.view.genre.detail

import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider

import app.genre.detail.GenreDetailActivityBase
import app.genre.detail.HomeFragment
import com.lorvarix.comics.R
import ranking.RankingQueryKey as GenreDetailKeys

import app.genre.detail2.GenreDetailContent
import app.genre.detail2.GenreDetailUpdate
import app.genre.detail2.GenreFilterViewModel
import app.genre.detail2.GenreUserViewModelBase

import app.episodes.AccountUtils

import app.platform2.WindowUtils

import app.binding.GenreDetailBinding

import app.tracking.ScreenTracker

import app.util2.MathUtils

import app.request.key.PrimaryScreen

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

class GenreDetailActivity : GenreDetailActivityBase(), HomeListener {

    val logger = ScreenTracker(PrimaryScreen.GENRE_PLUS, MathUtils.tagOf(GenreDetailActivity::class))

    val viewModel: GenreUserViewModelBase by viewModels<GenreFilterViewModel>()

    override fun attachBaseContext(newBase: Context) {
        // Uses the localized context when one is returned, otherwise the original one.
        super.attachBaseContext(AccountUtils.createLocalizedContext(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The default orientation is applied again on each configuration change, before the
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
        // The home action closes the activity; the menu provider follows this activity's
        // lifecycle.
        addMenuProvider(ToolbarMenuProvider(onHomeClickCallback = { finish() }), this, Lifecycle.State.CREATED)

        // Unlike the fragment, the layout is set on every creation; the fragment goes into its
        // container later, when content arrives.
        setContentView(DataBindingUtil.inflate<GenreDetailBinding>(layoutInflater, 2131558664, null, false, DataBindingUtil.getDefaultComponent()).root)

        lifecycleScope.launch {
            viewModel.userEvents.onEach {
                // Each event is cast to GenreDetailUpdate before showContent checks it.
                showContent(it as GenreDetailUpdate)
            }.collect()
        }

        lifecycleScope.launch {
            // Read once from saved state; it is null on a fresh start or when no content was
            // present at save time.
            val tag = savedInstanceState?.getString(GenreDetailKeys.Genre.value)
            viewModel.userGenres.onEach {
                // The same tag is sent again on every emission, whatever the emitted value is.
                viewModel.onAction(GenreDetailContent(tag))
            }.collect()
        }

        viewModel.refreshUser()
    }

    /**
     * Once an update carries a content, the genre's home (app.genre.detail.HomeFragment) goes into the
     * container; it is added only while its tag is absent, so repeated updates keep it. A failure
     * leaves the screen.
     */
    private fun showContent(update: GenreDetailUpdate) {
        if (update.content == null) return
        try {
            // The class's simple name is the tag, so a fragment restored after recreation is found
            // and not replaced.
            val tag = HomeFragment::class.simpleName
            if (supportFragmentManager.findFragmentByTag(tag) == null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, HomeFragment(), tag)
                    .commitNow()
            }
        } catch (throwable: Throwable) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onResume() {
        logger.invokeScreen(PrimaryScreen.GENRE_PLUS)
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        (viewModel.userEvents.value as GenreDetailUpdate).content?.run {
            outState.putString(GenreDetailKeys.Genre.value, genreId ?: "")
        }

        super.onSaveInstanceState(outState)
    }

}
