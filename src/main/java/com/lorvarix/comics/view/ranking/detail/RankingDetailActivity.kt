package com.lorvarix.comics.view.ranking.detail

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.FrameBinding3
import app.platform2.WindowUtils
import app.genre.DefaultGenreViewModel
import app.genres.GenreViewModel
import kotlinx.coroutines.launch
import app.episodes.AccountUtils
import app.util2.MathUtils
import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider
import app.ui.ranking.CollectStateAction
import app.ui.ranking.HiltActivityBase
import app.ui.ranking.LoadBundleAction
import ranking.RankingQueryKey as RankingDetailKey
import app.request.key.SecondaryScreen
import app.tracking.ScreenTracker

class RankingDetailActivity : HiltActivityBase() {

    companion object {
        const val defaultIndex: Int = 0
    }

    private val screenTracker = ScreenTracker(
        SecondaryScreen.RANKING_DETAIL,
        MathUtils.nameOf(RankingDetailActivity::class)
    )

    /**
     * The screen's genre selection (app.genres.GenreViewModel; DefaultGenreViewModel is the books
     * genre contract, another shape); it survives configuration changes.
     */
    val viewModel: GenreViewModel by viewModels<GenreViewModel>()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(
            AccountUtils.createLocalizedContext(base) ?: base
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        this.onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, null, 6))
        this.addMenuProvider(ToolbarMenuProvider(onHomeClickCallback = { onBackPressedDispatcher.onBackPressed() }), this, Lifecycle.State.CREATED)
        setContentView(FrameBinding3.inflate(layoutInflater).root)
        // Each state emission invalidates the menu so the toolbar reflects the current selection.
        lifecycleScope.launch {
            viewModel.state.collect { invalidateMenu() }
        }
        // Puts the genre ranking list into the frame once the first selection (genre or all) is set.
        lifecycleScope.launch { CollectStateAction(this@RankingDetailActivity)(this) }
        lifecycleScope.launch {
            // The saved genre (null on a fresh start, possibly empty after recreation), else the
            // opener's genre query, is selected on each load event (SwitchingCollector kind 16).
            LoadBundleAction(this@RankingDetailActivity, savedInstanceState)(this)
        }
        // Called synchronously in onCreate, after the restore coroutine has run to its first
        // suspension.
        viewModel.load()
    }

    override fun onResume() {
        screenTracker.onResume()
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // With no selection nothing is saved, so restore later receives null; a null genreId is
        // saved as "".
        val state = viewModel.state.value.selection
        if (state != null) {
            outState.putString(RankingDetailKey.Genre.value, state.genreId ?: "")
        }
        super.onSaveInstanceState(outState)
    }
}
