/*
 * Runs an episode list nested two fragments deep. Episodes come from a view model shared with the
 * parent fragment, and purchase and selection state comes from a view model owned by the
 * grandparent. The base class's permission and download callbacks mostly go through
 * handleLoginRequired, which can defer the open behind the checkAdultThenRun and
 * checkNetworkThenRun dialogs before openEpisode resolves an alias against the loaded episodes.
 * With default arguments, toggleParentProgress hides the parent's button and blind, and almost
 * every path calls it. updateSelectionMode swaps the bottom bars between the normal and selection
 * layouts, driven by bar clicks and by the mode flow.
 */
package app.episodes

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.commit
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.purchase.EpisodeAdapter
import app.artist.ComicArtistIds
import app.dialog3.ConfirmDialog
import app.transfer.ComicDownloadMeta
import app.transfer.DownloadAction
import app.comic.episodes.ComicDetailViewModel
import app.comic.episodes.ComicEpisodesViewModel2
import app.comic.episodes.EpisodeListViewModel2
import app.comic.episodes.EpisodeListViewModel
import app.comic.archive.ComicArchive.Companion.createViewerFragment
import app.comment.createChargeCoinIntent
import app.comic.permission.ComicEpisodePermissionParameter
import app.comment.CommentUtils
import app.binding.EpisodeListFragmentBinding
import app.util5.showFragmentDialog
import app.prompt.FragmentObserverInstaller
import app.error.PurchaseKind
import app.flow.clicks
import app.download9.InlineErrorCenter
import app.analytics2.AnalyticsTracker
import app.util7.isOnline
import app.util7.isWifi
import app.lorvarix.common.ServerProvider
import app.episodes.EpisodeListFragment2
import app.purchase.showPurchaseRequiredDialog
import app.widget.addDivider
import app.ui.support.repeatOnLifecycleStarted
import app.ui.support.repeatOnLifecycleStateFlowStarted
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.comics.view.auth.adult.AdultAuthenticationActivity
import com.lorvarix.comics.view.billing.BillingActivity
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermissionError
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.ui.signin.SignInActivity
import app.signin.SignInIntents
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class EpisodeListFragment3 : InjectableBaseFragment() {

    /**
     * Passed, together with this fragment, to FragmentObserverInstaller.installObservers in
     * onViewCreated.
     */
    @Inject
    lateinit var downloadedAvailabilityNotifier: FragmentObserverInstaller

    @Inject
    lateinit var episodeOptions: ServerProvider
    /**
     * Non-null only from onCreateView until onDestroyView; every view access uses safe calls, so
     * calls outside that window change nothing.
     */
    var binding: EpisodeListFragmentBinding? = null
    /**
     * Its counter is incremented in onResume and decremented in onPause.
     */
    @Inject
    lateinit var inlineErrorCenter: InlineErrorCenter

    /**
     * Stored in the parent fragment's ViewModelStore, so this fragment and its parent share one
     * instance; first access throws if there is no parent fragment.
     */
    val episodeViewModel: ComicEpisodesViewModel2 by createViewModelLazy(
        ComicEpisodesViewModel2::class,
        { requireParentFragment().viewModelStore }
    )

    /**
     * Typed as EpisodeListViewModel but created as EpisodeListViewModel2 and owned by the
     * grandparent, so its state outlives both this fragment and its parent.
     */
    val purchaseViewModel: EpisodeListViewModel by viewModels<EpisodeListViewModel2>(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )
    val lazyReader = lazy { requireParentFragment() }
    /**
     * Every use is null-safe, so adapter updates are skipped while no adapter is set.
     */
    internal var episodeAdapter: EpisodeAdapter? = null
    val pendingJobs = AnalyticsTracker
    /**
     * Whatever result the adult authentication screen returns, the parent progress is hidden.
     */
    private val adultAuthLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        toggleParentProgress()
    }
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }
    /**
     * Holds the dialog from checkNetworkThenRun or checkAdultThenRun; the last callback given to
     * showFragmentDialog sets it back to null.
     */
    var dialog: ConfirmDialog? = null
    /**
     * Hides the parent progress when the coin charge screen returns, whatever the result code.
     */
    private val billingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        toggleParentProgress()
    }

    /**
     * Opens only when the alias matches an episode in the current list. If the loaded aliases are
     * "e1" and "e2", then openEpisode("e3") only hides the progress.
     */
    fun openEpisode(episodeAlias: String?) {
        episodeViewModel.episodesState.value?.first?.episodes
            ?.firstOrNull { it.alias == episodeAlias }
            ?.let { episodeViewModel.openEpisode(it.alias) }
        toggleParentProgress()
    }

    /**
     * A true result means the open is already queued behind the checks, so opening here as well
     * would open twice.
     */
    override fun onDownloadStarted(parameter: ComicEpisodePermissionParameter) {
        if (handleLoginRequired(parameter)) return
        openEpisode(parameter.episodeAlias)
    }

    override fun onDownloadQueued(parameter: ComicEpisodePermissionParameter) = Unit

    override fun onDownloadPaused(parameter: ComicEpisodePermissionParameter) {
        if (handleLoginRequired(parameter)) return
        openEpisode(parameter.episodeAlias)
    }

    override fun onDownloadResumed(parameter: ComicEpisodePermissionParameter) {
        if (handleLoginRequired(parameter)) return
        openEpisode(parameter.episodeAlias)
    }

    override fun onDownloadCanceled(parameter: ComicEpisodePermissionParameter) = Unit

    override fun onDownloadCompleted(parameter: ComicEpisodePermissionParameter) = Unit

    /**
     * While hasNextPage is true, an unpurchased episode gets the purchase dialog and goes no
     * further. Otherwise this takes the same path as onDownloadStarted.
     */
    override fun onDownloadRemoved(parameter: ComicEpisodePermissionParameter) {
        val purchased = parameter.permission?.episode?.purchased == true
        if (!purchased && purchaseViewModel.hasNextPage()) {
            showPurchaseRequiredDialog()
            return
        }
        if (handleLoginRequired(parameter)) return
        openEpisode(parameter.episodeAlias)
    }

    /**
     * Hides the progress and then opens the coin charge screen with the charge amount. It is
     * skipped when the fragment has no context.
     */
    override fun onDownloadProgress(parameter: ComicEpisodePermissionParameter, charge: Int?) {
        toggleParentProgress()
        context?.let { context ->
            billingLauncher.launch(createChargeCoinIntent(context, charge))
        }
    }

    override fun onDownloadCancelFailed(parameter: ComicEpisodePermissionParameter, cause: Throwable) {
        toggleParentProgress()
    }

    /**
     * Unauthorized opens sign-in unless isAllSelected is true, and Forbidden launches adult
     * authentication. Any other error only hides the progress.
     */
    override fun onDownloadError(parameter: ComicEpisodePermissionParameter, cause: Throwable) {
        toggleParentProgress()
        if (cause is ComicEpisodePermissionError.Unauthorized) {
            if (!purchaseViewModel.isAllSelected()) {
                context?.let { ctx -> startActivity(SignInIntents.createIntent(ctx, null)) }
            }
        } else if (cause is ComicEpisodePermissionError.Forbidden) {
            // Adult authentication is always used; the alert branch is unreachable.
            when (true) {
                true -> context?.let { ctx ->
                    adultAuthLauncher.launch(Intent(ctx, AdultAuthenticationActivity::class.java))
                }
                false -> activity?.let { hostActivity ->
                    MaterialAlertDialogBuilder(hostActivity)
                        .setMessage(R.string.purchase_web_charge)
                        .setPositiveButton(R.string.confirm) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        }
                        .setOnDismissListener { hostActivity.finish() }
                        .create()
                        .show()
                }
            }
        }
    }

    /**
     * Null when the parent is not an EpisodeListFragment2.
     */
    override fun getCoroutineScope(): Pair<*, *>? =
        (parentFragment as? EpisodeListFragment2)?.getUiState()

    override fun onDownloadFailed(parameter: ComicEpisodePermissionParameter, cause: Throwable) {
        toggleParentProgress()
    }

    /**
     * The view model sees every error first; sign-in opens only for HttpError.Unauthorized while
     * isAllSelected is false.
     */
    override fun onDownloadRetryFailed(parameter: ComicEpisodePermissionParameter, cause: Throwable) {
        toggleParentProgress()
        purchaseViewModel.handleError(cause)
        if (cause is HttpError.Unauthorized && !purchaseViewModel.isAllSelected()) {
            context?.let { ctx -> startActivity(SignInIntents.createIntent(ctx, null)) }
        }
    }

    override fun onDownloadCleared(parameter: ComicEpisodePermissionParameter) {
        // The class name serves as the tag, so an existing child can be found and the viewer
        // fragment is added at most once.
        val myTag = EpisodeListFragment2::class.java.canonicalName
        val fragment = childFragmentManager.findFragmentByTag(myTag)
        if (fragment == null) {
            toggleParentProgress()
            // runCatching discards any exception thrown while building or committing the viewer
            // fragment, so a failure here leaves the screen as it was.
            runCatching {
                // commit(true) allows state loss, so the transaction is not rejected after the
                // state has been saved.
                childFragmentManager.commit(true) {
                    add(
                        createViewerFragment(
                            purchaseViewModel.hasNextPage(),
                            purchaseViewModel::release
                        ),
                        myTag
                    )
                }
            }
        }
    }

    /**
     * With the defaults, both the button and the blind are hidden. If the parent is not a
     * EpisodeListFragment2, nothing happens.
     */
    fun toggleParentProgress(visible: Boolean = false, isBlindOn: Boolean = false) {
        val parent = parentFragment as? EpisodeListFragment2
        parent?.setButtonVisibility(visible, isBlindOn)
    }

    /**
     * The adapter's showSelectMode flag comes from its rentalStateProvider, not from kind, so the
     * two are read separately. For PURCHASE with three selected episodes, the count text is
     * rent_count formatted with 3; DOWNLOAD counts the download selection instead.
     */
    fun updateSelectionMode(kind: PurchaseKind) {
        val isSelectMode = kind != PurchaseKind.NONE
        purchaseViewModel.setLoading(false)
        episodeAdapter?.run {
            val show = rentalStateProvider.invoke() != PurchaseKind.NONE
            items = items.map {
                it.copy(showSelectMode = show)
            }
            // Every item is replaced, so the whole list is redrawn instead of single positions.
            notifyDataSetChanged()
        }
        if (isSelectMode) {
            binding?.selectionCount?.text = when (kind) {
                PurchaseKind.PURCHASE -> getString(R.string.rent_count).format(
                    episodeViewModel.getSelectedEpisodes().size
                )
                PurchaseKind.DOWNLOAD -> getString(R.string.rent_count).format(
                    episodeViewModel.getDownloadSelection().size
                )
                else -> ""
            }
            binding?.selectionBar?.visibility = View.VISIBLE
            binding?.normalBar?.visibility = View.GONE
            binding?.normalActions?.visibility = View.GONE
        } else {
            binding?.selectionBar?.visibility = View.GONE
            binding?.normalBar?.visibility = View.VISIBLE
            binding?.normalActions?.visibility = View.VISIBLE
            binding?.selectAllChecker?.isChecked = false
            episodeAdapter?.setAllSelected(false)
        }
    }

    /**
     * Runs the action right away when offline, on Wi-Fi, or when order is false. A null order
     * counts as not false, so online cellular with order true or null shows the dialog, and only
     * the dialog's first callback runs the action.
     */
    fun checkNetworkThenRun(loginAction: () -> Unit) {
        if (!requireContext().isOnline || requireContext().isWifi() || purchaseViewModel.order.value == false) {
            loginAction.invoke()
        } else {
            dialog = showFragmentDialog(
                getString(R.string.banner_cellular_payment),
                getString(R.string.banner_recommend_wifi),
                getString(R.string.banner_purchase_continue),
                getString(R.string.cancel),
                getString(R.string.purchase),
                { loginAction.invoke() },
                null,
                { dialog = null }
            )
        }
    }

    /**
     * Goes straight to the network check on cellular or when isAdultAuth is false. The adult
     * dialog therefore appears only on Wi-Fi, and there checkNetworkThenRun runs the action at
     * once, so at most one dialog shows.
     */
    fun checkAdultThenRun(loggedInAction: () -> Unit) {
        if (!requireContext().isWifi() || purchaseViewModel.isAdultAuth.value == false) {
            checkNetworkThenRun(loggedInAction)
        } else {
            dialog = showFragmentDialog(
                getString(R.string.banner_cellular_payment_adult),
                getString(R.string.banner_recommend_wifi_adult),
                getString(R.string.banner_purchase_continue),
                getString(R.string.cancel),
                getString(R.string.purchase),
                { checkNetworkThenRun(loggedInAction) },
                null,
                { dialog = null }
            )
        }
    }

    /**
     * While paused, both the button and the blind are shown; when not paused, both are hidden.
     */
    override fun setDownloadPaused(
        parameter: ComicEpisodePermissionParameter,
        isPaused: Boolean,
    ) {
        toggleParentProgress(isPaused, isPaused)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding =
            EpisodeListFragmentBinding.inflate(
                inflater,
                container,
                false
            )
                .also { this@EpisodeListFragment3.binding = it }
        // Ties data binding observation to the view lifecycle, not the fragment's, so updates stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null
    }

    override fun onPause() {
        // Undoes the increment in onResume, so counter counts resumed instances. The
        // decrement comes before super.onPause, mirroring the increment after super.onResume.
        inlineErrorCenter.counter.updateAndGet { it - 1 }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        inlineErrorCenter.counter.incrementAndGet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The last argument, 0, is passed to addDivider along with the episode divider drawable.
        binding?.recyclerView?.addDivider(resources, R.drawable.divider_episode, 0)
        purchaseViewModel.isPurchased2.observe(viewLifecycleOwner) {
            toggleParentProgress()
        }
        purchaseViewModel.loadNextPage()
        purchaseViewModel.deleteSelected()
        purchaseViewModel.purchaseState.observe(viewLifecycleOwner) {
            episodeAdapter?.notifyDataSetChanged()
        }
        purchaseViewModel.sortState.observe(viewLifecycleOwner) {
            episodeAdapter?.notifyDataSetChanged()
        }
        purchaseViewModel.filterState.observe(viewLifecycleOwner) {
            toggleParentProgress()
        }
        // Every new episode list resets the screen to normal mode, which also clears any
        // selection.
        episodeViewModel.episodesState.observe(viewLifecycleOwner) {
            updateSelectionMode(PurchaseKind.NONE)
        }
        viewLifecycleOwner.repeatOnLifecycleStarted(episodeViewModel.episodeChannelState) {
            episodeAdapter?.notifyDataSetChanged()
        }
        // Each mode emission sets the bars and the adapter's select flags to that mode.
        viewLifecycleOwner.repeatOnLifecycleStateFlowStarted(episodeViewModel.modeState) {
            updateSelectionMode(it)
        }
        viewLifecycleOwner.repeatOnLifecycleStateFlowStarted(episodeViewModel.loginMessage) {
            episodeAdapter?.notifyDataSetChanged()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            view.requestLayout()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            toggleParentProgress()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            episodeAdapter?.notifyDataSetChanged()
        }
        // Installed after the observers above so that this fragment is fully set up when the
        // injected installer uses it.
        FragmentObserverInstaller.installObservers(downloadedAvailabilityNotifier, this)
        binding?.episodeContainer?.visibility = View.VISIBLE
        binding?.selectionBar?.visibility = View.GONE
        binding?.emptyView?.visibility = View.GONE
        // Returning false leaves each touch unconsumed, so views underneath still get it while the
        // parent progress is hidden.
        binding?.touchView?.setOnTouchListener { _, _ ->
            toggleParentProgress()
            false
        }
        // Sets the normal layout at once, without waiting for the first episode or mode emission.
        updateSelectionMode(PurchaseKind.NONE)
        // normalBar enters purchase selection, normalActions enters download selection and
        // selectionBar exits. Collection ends with the view lifecycle scope.
        binding?.normalBar?.clicks()
            ?.onEach { updateSelectionMode(PurchaseKind.PURCHASE) }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.normalActions?.clicks()
            ?.onEach { updateSelectionMode(PurchaseKind.DOWNLOAD) }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.selectionBar?.clicks()
            ?.onEach { updateSelectionMode(PurchaseKind.NONE) }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // Defers the episode action behind the network and adult checks when the list is in purchased mode.
    fun handleLoginRequired(parameter: ComicEpisodePermissionParameter): Boolean {
        // Returns false with no side effects when the parameter carries no episode id.
        val episodeId = parameter.permission?.episode?.id ?: return false
        // Here the coin label is reset to loading text. After the checks, the id is resolved again
        // against the current episodes, so an episode that has left the list is not opened.
        if (purchaseViewModel.hasNextPage()) {
            toggleParentProgress()
            resetEpisodeLabel(episodeId)
            checkAdultThenRun {
                findEpisodeById(episodeId)?.let { openEpisode(it.alias) }
            }
            return true
        }
        return false
    }

    /**
     * Does nothing when there is no adapter or the id is not in its items.
     */
    fun resetEpisodeLabel(episodeId: Long) {
        val adapter = this.episodeAdapter ?: return
        val source = getString(R.string.episode_coin_loading)
        val items = adapter.items
        val targetIndex = items.indexOfFirst { it.episode.id == episodeId }

        if (targetIndex < 0) return

        val targetItem = items[targetIndex]
        // Already showing the loading text with no background, so rebinding would change nothing.
        if (targetItem.coinDescription == source && !targetItem.coinDescriptionBackground) {
            return
        }

        // Builds a new list instead of mutating the adapter's list, then rebinds only that row. An
        // item at index 4 showing a coin price becomes the loading text and triggers
        // notifyItemChanged(4).
        val updated = items.toMutableList()
        updated[targetIndex] =
            targetItem.copy(
                coinDescription = source,
                coinDescriptionBackground = false
            )
        adapter.items = updated
        adapter.notifyItemChanged(targetIndex)
    }

    /**
     * Searches only the episodes loaded now; returns null before the first load.
     */
    fun findEpisodeById(id: Long): Episode? =
        episodeViewModel.episodesState.value?.first?.episodes?.find { it.id == id }

    fun requestEpisodeAction(episode: Episode, downloadType: DownloadAction) {
        // Returns silently while no comic is loaded.
        val comic = episodeViewModel.episodesState.value?.first?.comic ?: return
        val metadata =
            ComicDownloadMeta(
                comicId = comic.id.toLongOrNull() ?: 0L,
                comicTitle = comic.title,
                comicAlias = comic.alias,
                thumbnailId = comic.id,
                thumbnailUpdatedAt = comic.updatedAt,
                badges = comic.badges,
                genreId = comic.genreId,
                artistKeys = ComicArtistIds.getArtistIds(comic),
                isAdult = CommentUtils.isAdultBadge(comic.badges),
                isRevised = comic.isRevised ?: false,
                isCuttoon = comic.properties?.cuttoon ?: false,
            )
        purchaseViewModel.purchaseEpisode(episode, downloadType, metadata)
    }
}
