package com.lorvarix.comics.view.ranking

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.FrameBinding
import app.platform2.WindowUtils
import kotlinx.coroutines.launch
import app.episodes.AccountUtils
import app.util2.MathUtils
import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider
import ranking.InjectableActivity
import ranking.RankingQueryKey
import comic.ranking.GenreListViewModel
import comic.ranking.RankingDetailViewModel
import comic.ranking.SavedRankingState
import app.request.key.SecondaryScreen
import app.tracking.ScreenTracker

class RankingActivity : InjectableActivity() {

    companion object {
        const val defaultIndex: Int = 0
    }

    private val screenTracker = ScreenTracker(
        SecondaryScreen.RANKING,
        MathUtils.nameOf(RankingActivity::class)
    )

    /**
     * Created through viewModels, so it survives configuration changes.
     */
    val viewModel: RankingDetailViewModel by viewModels<GenreListViewModel>()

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
        setContentView(FrameBinding.inflate(layoutInflater).root)

        // Every state emission invalidates the menu so the toolbar is rebuilt from the latest
        // state.
        lifecycleScope.launch {
            viewModel.uiState.collect { invalidateMenu() }
        }

        lifecycleScope.launch {
            // Both values are null on a fresh start; after a restore they can be empty strings.
            viewModel.setSavedState(SavedRankingState(
                year = savedInstanceState?.getString(RankingQueryKey.Year.value),
                genreId = savedInstanceState?.getString(RankingQueryKey.Genre.value)
            ))
        }
        // lifecycleScope runs on the immediate main dispatcher, so both launched blocks have
        // already run up to their first suspension by this point.
        viewModel.stop()
    }

    override fun onResume() {
        screenTracker.onResume()
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is written when savedState is null; a null genreId or year is stored as "", e.g.
        // year null becomes "".
        val state = viewModel.uiState.value.savedState
        if (state != null) {
            outState.putString(RankingQueryKey.Genre.value, state.genreId ?: "")
            outState.putString(RankingQueryKey.Year.value, state.year ?: "")
        }
        super.onSaveInstanceState(outState)
    }
}
