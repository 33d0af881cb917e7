package com.lorvarix.comics.view.ranking

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.databinding.DataBindingUtil
import app.binding.FrameBinding7
import com.lorvarix.comics.R
import app.platform2.WindowUtils
import kotlinx.coroutines.launch
import app.episodes.AccountUtils
import app.util2.MathUtils
import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider
import ranking.InjectableActivity
import ranking.RankingLoader
import ranking.RankingQueryKey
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
     * Created through viewModels, so it survives configuration changes. Keyed by the contract, as
     * ranking.SearchFragment2 takes it from this activity's store (the graph makes a
     * GenreListViewModel for that key), so both share the saved state.
     */
    val viewModel: RankingDetailViewModel by viewModels<RankingDetailViewModel>()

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
        // ranking_activity holds the container that RankingLoader puts the list into.
        setContentView(DataBindingUtil.inflate<FrameBinding7>(layoutInflater, R.layout.ranking_activity, null, false).root)

        // Every state emission invalidates the menu so the toolbar is rebuilt from the latest
        // state.
        lifecycleScope.launch {
            viewModel.uiState.collect { invalidateMenu() }
        }

        // Adds the ranking list once both the saved state and the deeplink state are set.
        lifecycleScope.launch { RankingLoader(this@RankingActivity).load() }

        // stop()'s effect: no link opens this screen (it has no intent filter), so the deeplink
        // state holds no tab.
        lifecycleScope.launch { viewModel.effects.collect { viewModel.load() } }

        lifecycleScope.launch {
            // Both values are null on a fresh start; after a restore they can be empty strings.
            viewModel.setSavedState(SavedRankingState(
                year = savedInstanceState?.getString(RankingQueryKey.Year.value),
                genreId = savedInstanceState?.getString(RankingQueryKey.Genre.value)
            ))
        }
        // lifecycleScope runs on the immediate main dispatcher, so the launched blocks have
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
