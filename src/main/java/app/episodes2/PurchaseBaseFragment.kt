/*
 * An abstract fragment that serves the viewer and purchase-view callbacks from its own state: a
 * context, two lifecycle owners and two view models scoped to this fragment's store. When the view
 * is created, it first lets EpisodeViewHelper observe the view with the layout flag that
 * subclasses can override, then calls observeViewModel. Purchase selection is forwarded to
 * applyPageState, and visibility changes go to EpisodeViewHelper.reloadEpisode.
 */
package app.episodes2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.comic.dialog.EpisodeViewHelper
import app.comic.dialog.ViewerCallbacks
import app.comic.permission.ComicEpisodePermissionParameter
import app.episode.ComicEpisodeViewModel
import app.episode.EpisodeViewModel
import app.episodedownload.EpisodePurchaseViewModel
import app.episodedownload.PurchaseViewModel
import app.viewmodel4.viewModels

abstract class PurchaseBaseFragment : HiltFragmentBase(), ViewerCallbacks, EpisodesPurchaseView {

  /**
   * Filled on first read, so the first call to getAppContext must come while the fragment is
   * attached; later reads return that same context.
   */
  private val cachedContext by lazy { requireContext() }
  /**
   * Each read must fall between onCreateView and onDestroyView. This returns the owner of the
   * current view.
   */
  private val cachedViewLifecycleOwner: LifecycleOwner get() = viewLifecycleOwner

  /**
   * Scoped through the lambda to this fragment's own viewModelStore, so it lives as long as the
   * fragment rather than its view.
   */
  private val downloadInfoModel: EpisodeViewModel by viewModels(
    ComicEpisodeViewModel::class,
    { viewModelStore }
  )

  private val showDialogOnce: Unit by lazy { EpisodeViewHelper.applyState(this, null) }

  /**
   * Returns the fragment itself, which outlives any single view, unlike getLifecycleOwner.
   */
  final override fun getLifecycleOwner2(): LifecycleOwner = this

  private val analyticsModel: PurchaseViewModel by viewModels(
    EpisodePurchaseViewModel::class,
    { viewModelStore }
  )

  final override fun getDownloadInfo(): EpisodeViewModel {
    return downloadInfoModel
  }

  final override fun getAppContext(): Context {
    return cachedContext
  }

  final override fun getLifecycleOwner(): LifecycleOwner {
    return cachedViewLifecycleOwner
  }

  final override fun getAnalytics(): PurchaseViewModel {
    return analyticsModel
  }

  fun clearState() {
    EpisodeViewHelper.applyState(this, null)
  }

  open fun useDefaultLayout(): Boolean {
    return false
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after super so the view lifecycle exists, and the shared helper is wired before
    // observeViewModel runs.
    EpisodeViewHelper.observeViewModel(this, view, useDefaultLayout())
    observeViewModel(view)
  }

  final override fun setPurchaseSelected(comicInfo: ComicEpisodePermissionParameter, isPurchased: Boolean) {
    applyPageState(comicInfo, isPurchased)
  }

  final override fun setVisible(visible: Boolean) {
    EpisodeViewHelper.reloadEpisode(this, visible)
  }
}
