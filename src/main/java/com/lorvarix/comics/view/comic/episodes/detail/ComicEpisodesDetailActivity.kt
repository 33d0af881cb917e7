/*
 * Hosts ComicEpisodesFragment and hands the view model an alias from saved state or the launching
 * intent. It follows the same onCreate order as the episode list activities, but with no
 * openReferer call, no referrer observer and no screen tracker. onSaveInstanceState stores the
 * view model's current alias under the same key that onCreate reads first, so a recreated activity
 * reuses it.
 */
package com.lorvarix.comics.view.comic.episodes.detail

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.lorvarix.comics.R
import app.binding.FrameWrapperBinding
import app.comics.episodes.ComicEpisodesFragment
import episodedetail.EpisodeDetailArgument
import app.comics.episodes.EpisodesDetailActivityBase
import app.episodes.AccountUtils
import app.artist3.getStringArg
import app.menu.BackNavigationCallback
import app.platform2.WindowUtils
import app.comic.episodes.ComicReferViewModel

class ComicEpisodesDetailActivity : EpisodesDetailActivityBase() {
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

        DataBindingUtil.inflate<FrameWrapperBinding>(
            layoutInflater,
            R.layout.frame_wrapper,
            null,
            false
        ).run {
            setContentView(root)
        }

        try {
            // The fragment is added with no arguments; commitNow attaches it synchronously, and a
            // failure only dispatches a back press, after which the alias lookup still runs.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, ComicEpisodesFragment())
                .commitNow()
        } catch (e: Throwable) {
            onBackPressedDispatcher.onBackPressed()
        }

        val alias = savedState?.getString(EpisodeDetailArgument.Alias.value) ?: intent.getStringArg(
            EpisodeDetailArgument.Alias
        )

        // With no alias in either source, a back press is dispatched and setReferer is never
        // called.
        if (alias == null) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            viewModel.setReferer(alias)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.referrerState.value?.let {
            outState.putString(EpisodeDetailArgument.Alias.value, it)
        }
        super.onSaveInstanceState(outState)
    }
}
