/*
 * Adapts a fragment to ViewerCallbacks. The episode view model comes from the parent fragment,
 * setVisible reloads the episode through EpisodeViewHelper, and onViewCreated registers that
 * helper's observers on the view's lifecycle owner.
 */
package app.comic.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.episode.ComicEpisodeViewModel
import app.episode.EpisodeViewModel
import app.ui.outcome.BaseFragment

abstract class BaseEpisodeFragment : BaseFragment(), ViewerCallbacks {
  /**
   * Scoped to the parent fragment, so every child of one parent shares one instance. The first
   * access throws if there is no parent.
   */
  private val episodeViewModel: EpisodeViewModel by viewModels<ComicEpisodeViewModel>(ownerProducer = { requireParentFragment() })
  final override fun getDownloadInfo(): EpisodeViewModel = episodeViewModel
  
  /**
   * lazy keeps the context seen at the first read, so a read before attach caches null for the
   * fragment's whole life.
   */
  private val cachedContext: Context? by lazy {
    context
  }
  final override fun getAppContext(): Context? = cachedContext
  
  /**
   * Must be read while the view exists, because viewLifecycleOwner throws outside that; it is the
   * owner of the current view.
   */
  private val cachedLifecycleOwner: LifecycleOwner get() =
		viewLifecycleOwner
  final override fun getLifecycleOwner2(): LifecycleOwner = cachedLifecycleOwner
  
  final override fun setVisible(forward: Boolean) {
    EpisodeViewHelper.reloadEpisode(this, forward)
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    EpisodeViewHelper.observeViewModel(this, view, false)
  }
}
