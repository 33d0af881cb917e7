/*
 * Hosts an episode list fragment for the Episodes referer, keyed by a comic alias, and can forward
 * an episode alias to that fragment. The episode alias is read from the intent and copied into the
 * fragment's arguments under the param key only when it is present. It is then removed from the
 * intent. The comic alias comes from saved state or the intent, goes to the view model and is
 * written back in onSaveInstanceState. A missing comic alias or a failed fragment transaction
 * dispatches a back press, and onStop logs the saved-state registry.
 */
package com.lorvarix.comics.view.comic.episodes

import app.tracking.ScreenTracker
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.ComicReferer
import app.binding.ContentFrameBinding
import app.episodes.ComicEpisodesParam as ComicArgument
import app.episodes.AccountUtils
import app.params.ParamKey
import app.episodes.EpisodeListFragment2
import app.episodes.GeneratedComponentActivity
import app.artist3.getStringArg
import app.util2.MathUtils
import app.menu.BackNavigationCallback
import app.platform2.WindowUtils
import savedstate.SavedStateLogger
import app.request.key.ComicEpisodes
import app.comic.episodes.ComicReferViewModel

class ComicEpisodesActivity : GeneratedComponentActivity() {

    private val analyticsLogger =
        ScreenTracker(ComicEpisodes(""), MathUtils.tagOf(ComicEpisodesActivity::class))
    private val viewModel: ComicReferViewModel by viewModels<ComicReferViewModel>()

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(AccountUtils.createLocalizedContext(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedState)

        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, null, 4))

        DataBindingUtil.inflate<ContentFrameBinding>(
            layoutInflater,
            R.layout.content_frame,
            null,
            false
        ).run {
            setContentView(root)
        }

        viewModel.referrerState.observe(this, Observer<String> {

        })

        try {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, EpisodeListFragment2().apply {
                    val alias = intent.getStringArg(ComicArgument.EpisodeAlias)
                    // When there is no episode alias, the fragment gets an empty arguments bundle,
                    // not null arguments.
                    arguments = Bundle().apply {
                        if (alias != null) {
                            putString(ParamKey.EpisodeAlias.value, alias)
                        }
                    }
                })
                .commitNow()

            // Drop the episode alias once it has been handed to the fragment.
            intent.removeExtra(ComicArgument.EpisodeAlias.value)
        } catch (e: Throwable) {
            // Reached when the transaction fails: removeExtra is then skipped, so the episode
            // alias stays on the intent, and onCreate carries on below.
            onBackPressedDispatcher.onBackPressed()
        }

        viewModel.openReferer(ComicReferer.Episodes)

        // Saved state wins over the intent, so the comic alias stored by onSaveInstanceState is
        // the one reused after recreation; with neither present, setReferer is never called.
        val alias = savedState?.getString(ComicArgument.ComicAlias.value) ?: intent.getStringArg(
            ComicArgument.ComicAlias
        )

        if (alias == null) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            viewModel.setReferer(alias)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.referrerState.value?.let {
            outState.putString(ComicArgument.ComicAlias.value, it)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        // The registry is logged before super.onStop, tagged with this activity's name.
        SavedStateLogger.log(savedStateRegistry, "ComicEpisodesActivity")
        super.onStop()
    }
}
