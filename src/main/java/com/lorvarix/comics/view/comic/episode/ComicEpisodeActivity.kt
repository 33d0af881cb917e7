/*
 * Shows an episode viewer in a secure, edge-to-edge window and restores which comic and episode to
 * display. Each value is read first from savedInstanceState and then from the launching intent,
 * then handed to the view model. The activity backs out when the comic alias is missing from both
 * sources, or when the episode alias is missing while no episode is loaded. onSaveInstanceState
 * writes the view model's current values back under the same ComicParam keys, and onNewIntent
 * forwards a deeplink index and position.
 */
package com.lorvarix.comics.view.comic.episode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import app.artist3.getStringArg
import app.binding.FrameBinding
import app.comic3.ComicViewModel
import app.comic3.EpisodeViewModel
import app.tracking.ScreenTracker
import comment.post.StampPosition
import app.episodes.createLocalizedContext
import app.home.FunctionObserverWrapper
import app.menu.BackNavigationCallback
import app.platform2.ActivityEntryPoint
import app.request.key.ComicEpisode
import app.util2.MathUtils
import app.viewer2.BaseHiltActivity
import app.viewer2.ComicParam
import app.viewer2.EpisodeActivityAction
import app.viewer2.EpisodeViewerFragment
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.ComicReferer

class ComicEpisodeActivity : BaseHiltActivity(), ActivityEntryPoint {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Keeps the viewer out of screenshots and screen recordings.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, EpisodeActivityAction(this, 0), 2))
        val binding = DataBindingUtil
            .inflate<FrameBinding>(layoutInflater, R.layout.frame, null, false)
        setContentView(binding.root)
        getViewModel().getThumbnails().observe(this, FunctionObserverWrapper(EpisodeActivityAction(this, 1), 1))
        kotlin.runCatching {
            supportFragmentManager.beginTransaction().replace(R.id.root, EpisodeViewerFragment()).commitNow()
        }.getOrElse {
            // A failed fragment transaction is caught and turned into a back press, so the screen
            // closes instead of crashing.
            onBackPressedDispatcher.onBackPressed()
        }
        // A fresh launch selects offset 0, while a restore uses the Offset that
        // onSaveInstanceState stored from getTitle.
        getViewModel().selectEpisode(savedInstanceState?.getInt(ComicParam.Offset.value, 0) ?: 0, false)
        // A saved referer takes precedence over the intent's, and the result, possibly null, is
        // passed to openReferer either way.
        val referer = (ComicReferer.find(savedInstanceState?.getString(ComicParam.ComicReferer.value))
            ?: ComicReferer.find(intent.getStringArg(ComicParam.ComicReferer)))
            .also { getViewModel().openReferer(it) }
        // The saved Cached flag wins when present; otherwise refreshing is true only if a referer
        // was found. For example, a fresh launch with a recognized referer starts refreshing, and
        // one without does not. The comic alias is then resolved the same saved-then-intent way.
        getViewModel().setRefreshing(savedInstanceState?.getBoolean(ComicParam.Cached.value)?: (referer != null))
        (savedInstanceState?.getString(ComicParam.ComicAlias.value)?: intent.getStringArg(ComicParam.ComicAlias))?.let { getViewModel().selectGenre(it) }?: onBackPressedDispatcher.onBackPressed()
        // The episode alias is looked up only while getThumbnails has no value; as with the comic
        // alias, an alias absent from both saved state and intent leads to a back press.
        if (getViewModel().getThumbnails().value == null) {
            (savedInstanceState?.getString(ComicParam.EpisodeAlias.value)?: intent.getStringArg(ComicParam.EpisodeAlias))?.let { getViewModel().loadGenre(it, false) }?: onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Absent or non-numeric deeplink strings become null rather than failing, and the pair is
        // wrapped in a StampPosition for onItemClick.
        getViewModel().onItemClick(StampPosition(intent.getStringArg(ComicParam.DeeplinkIndex)?.toIntOrNull(), intent.getStringArg(ComicParam.DeeplinkPosition)?.toFloatOrNull()))
    }

    val viewModel by viewModels<EpisodeViewModel>()

    fun getViewModel(): ComicViewModel = viewModel

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base.createLocalizedContext() ?: base)
    }

    val tracker = ScreenTracker(ComicEpisode("", ""), MathUtils.nameOf(ComicEpisodeActivity::class))

    override fun onSaveInstanceState(outState: Bundle) {
        // Each value is written only when non-null, so on restore onCreate falls back to the
        // intent or to defaults for anything missing.
        getViewModel().getThumbnails().value?.let {
            outState.putString(ComicParam.EpisodeAlias.value, it)
        }
        getViewModel().getSelectedGenre()?.let {
            outState.putString(ComicParam.ComicAlias.value, it)
        }
        getViewModel().getRefreshing().value?.let {
            outState.putBoolean(ComicParam.Cached.value, it)
        }
        getViewModel().getReferer().value?.let {
            outState.putString(ComicParam.ComicReferer.value, it.value)
        }
        getViewModel().getTitle().value?.let {
            outState.putInt(ComicParam.Offset.value, it)
        }
        // persistState runs after the bundle is filled and before the superclass saves its own
        // state.
        getViewModel().persistState()
        super.onSaveInstanceState(outState)
    }

}
