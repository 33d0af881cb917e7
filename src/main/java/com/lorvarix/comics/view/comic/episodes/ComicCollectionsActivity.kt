/*
 * Hosts an episode list fragment for the Collections referer and keeps the alias it was opened
 * with. onCreate fixes the orientation, registers back handling and installs the layout and
 * fragment. It then tells the view model the referer is Collections and hands it an alias taken
 * from saved state or from the launching intent. onSaveInstanceState writes the view model's
 * current alias back, so a recreated activity reads it first. A missing alias or a failed fragment
 * transaction dispatches a back press.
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
import app.binding.FrameContainerBinding5
import episodedetail.EpisodeDetailArgument
import app.episodes.AccountUtils
import app.episodes.EpisodeListFragment2
import app.episodes.HiltComicCollectionsActivity
import app.artist3.getStringArg
import app.util2.MathUtils
import app.menu.BackNavigationCallback
import app.platform2.WindowUtils
import app.request.key.ComicCollections
import app.comic.episodes.ComicReferViewModel

class ComicCollectionsActivity : HiltComicCollectionsActivity() {

    private val analyticsLogger =
        ScreenTracker(ComicCollections(), MathUtils.tagOf(ComicCollectionsActivity::class))
    private val viewModel: ComicReferViewModel by viewModels<ComicReferViewModel>()

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(AccountUtils.createLocalizedContext(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Orientation is set again before the superclass handles the new configuration, in the
        // same order as in onCreate.
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedState)

        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, null, 4))

        DataBindingUtil.inflate<FrameContainerBinding5>(
            layoutInflater,
            R.layout.frame_container5,
            null,
            false
        ).run {
            setContentView(root)
        }

        viewModel.referrerState.observe(
            this,
            Observer<String> {

            })

        try {
            // commitNow runs the transaction synchronously, so the fragment is attached before the
            // view model calls below; if it throws, a back press is dispatched but onCreate still
            // runs to its end.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, EpisodeListFragment2().apply {
                    arguments = Bundle()
                })
                .commitNow()
        } catch (e: Throwable) {
            onBackPressedDispatcher.onBackPressed()
        }

        viewModel.openReferer(ComicReferer.Collections)

        // Saved state takes precedence over the intent, so after recreation the alias stored by
        // onSaveInstanceState wins; when both are null the back press below is dispatched and
        // setReferer is skipped.
        val alias = savedState?.getString(EpisodeDetailArgument.Alias.value) ?: intent.getStringArg(
            EpisodeDetailArgument.Alias
        )

        if (alias == null) onBackPressedDispatcher.onBackPressed()
        else
            viewModel.setReferer(alias)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.referrerState.value?.let {
            outState.putString(EpisodeDetailArgument.Alias.value, it)
        }
        super.onSaveInstanceState(outState)
    }
}
