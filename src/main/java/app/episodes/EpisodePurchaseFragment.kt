/*
 * Reacts to the results of an episode permission and purchase flow, turning each outcome into one
 * next step: select the episode, refresh, open sign-in, adult authentication or the coin-charge
 * screen, or show a dialog. Two view models work together: episodesViewModel holds the comic and
 * its episode list, while permissionViewModel runs the flow that openEpisode starts with
 * purchaseEpisode. Its outcomes come back through the onDownload* overrides, and most of them
 * clear the loading state that setLoading mirrors onto a parent EpisodeListFragment2. View-bound
 * state lives from onCreateView to onDestroyView, and observers are wired in onViewCreated.
 */
package app.episodes

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import app.dialog3.ConfirmDialog
import app.artist.ComicArtistIds
import app.binding.EpisodeListFragmentBinding
import app.callback.CallbackDispatcher
import app.collections.adapter.ContentsAdapter
import app.comic.dialog.EpisodePurchaseDialog
import app.comic.dialog.EpisodeViewHelper
import app.comic.episodes.ComicEpisodesViewModel
import app.comic.episodes.ComicEpisodesViewModel2
import app.comic.episodes.ComicEpisodesViewModel3
import app.comic.permission.ComicEpisodePermissionParameter
import app.comment.CommentUtils
import app.comment.createChargeCoinIntent
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.deeplink.DeeplinkIntents
import app.dialog.DialogClickListener
import app.util5.showFragmentDialog
import app.download.DownloadDialogs
import app.download9.DecrementOperator as CounterDecrementOperator
import app.download9.InlineErrorCenter
import app.free.ViewModelStoreProvider
import app.genre.detail.ViewModelStoreLambda
import app.home5.ObserverAdapter
import app.util7.isCellular
import app.util7.isWifi
import app.prompt.FragmentObserverInstaller
import app.recent.ActivityDismissListener
import app.signin.SignInIntents
import app.transfer.ComicDownloadMeta
import app.transfer.DownloadAction
import app.widget.RecyclerViewDividers
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.comics.view.auth.adult.AdultAuthenticationActivity
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermissionError
import com.lorvarix.library.data.remote.response.error.HttpError
import javax.inject.Inject
import kotlinx.coroutines.launch

class EpisodePurchaseFragment : InjectableFragment() {

    @Inject
    lateinit var inlineErrorCenter: InlineErrorCenter

    @Inject
    internal lateinit var episodeNavigator: ContentsAdapter

    @Inject
    lateinit var downloadNotifier: LocaleSettings

    @Inject
    lateinit var viewModelFactory: ServerProvider

    @Inject
    lateinit var downloadedAvailabilityNotifier: FragmentObserverInstaller

    /**
     * Scoped to the ViewModelStore returned by ViewModelStoreProvider, so the instance is shared
     * with whatever owns that store. factoryProducer is null, so the default factory is used.
     */
    val episodesViewModel: ComicEpisodesViewModel2 by createViewModelLazy(
        ComicEpisodesViewModel2::class,
        { ViewModelStoreProvider(this, 19).invoke() as ViewModelStore },
        factoryProducer = null
    )

    /**
     * The field is typed as ComicEpisodesViewModel, but the instance is created as
     * ComicEpisodesViewModel3 in the store that ViewModelStoreLambda supplies.
     */
    val permissionViewModel: ComicEpisodesViewModel by viewModels<ComicEpisodesViewModel3>(
        ownerProducer = ViewModelStoreLambda(this, 3)
    )

    val pendingActions = DeeplinkIntents()

    /**
     * Holds the most recent notice dialog from checkNetworkAndRun or checkAdultAndRun. Each new
     * notice overwrites it.
     */
    var alertDialog: ConfirmDialog? = null

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: EpisodeListFragmentBinding? = null

    /**
     * All three launchers are registered as field initializers, so registration happens before the
     * fragment is started, as the Activity Result API requires.
     */
    val adultAuthLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DialogResultHandler(this, 0))

    val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(18))

    val billingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DialogResultHandler(this, 1))

    override fun onDownloadQueued(parameter: ComicEpisodePermissionParameter) {
    }

    override fun onDownloadStarted(parameter: ComicEpisodePermissionParameter) {
        // If the permission view model already tracks this episode, loading is cleared and nothing
        // is selected. A null alias returns without touching the loading state.
        if (handleHttpErrorCodes(parameter)) {
            return
        }
        selectEpisode(parameter.episodeAlias ?: return)
    }

    override fun onDownloadPaused(parameter: ComicEpisodePermissionParameter) {
        if (handleHttpErrorCodes(parameter)) {
            return
        }
        selectEpisode(parameter.episodeAlias ?: return)
    }

    override fun onDownloadCanceled(parameter: ComicEpisodePermissionParameter) {
    }

    override fun onDownloadCompleted(parameter: ComicEpisodePermissionParameter) {
    }

    override fun onDownloadRemoved(parameter: ComicEpisodePermissionParameter) {
        // A null permission, episode or purchased flag counts as not purchased. For example,
        // purchased == null with a next page pending triggers a refresh and skips the error check.
        val alreadyPurchased = parameter.permission?.episode?.purchased == true
        if (!alreadyPurchased && permissionViewModel.hasNextPage()) {
            EpisodeViewHelper.toggleRefresh(this, true)
            return
        }
        if (handleHttpErrorCodes(parameter)) {
            return
        }
        selectEpisode(parameter.episodeAlias ?: return)
    }

    override fun onDownloadError(parameter: ComicEpisodePermissionParameter, error: Throwable) {
        // Loading is cleared for every error type. Only the two permission errors below lead to a
        // further action.
        setLoading(false, false)
        when (error) {
            is ComicEpisodePermissionError.Unauthorized -> {
                // Sign-in opens only while isAllSelected() is false. Without a context, nothing is
                // launched.
                if (!permissionViewModel.isAllSelected()) {
                    context?.let { ctx ->
                        startActivity(SignInIntents.createIntent(ctx, null))
                    }
                }
            }

            is ComicEpisodePermissionError.Forbidden -> when (true) {
                // The adult authentication result comes back to DialogResultHandler(this, 0).
                true -> context?.let { ctx ->
                    adultAuthLauncher.launch(Intent(ctx, AdultAuthenticationActivity::class.java))
                }

                false -> activity?.let { activity ->
                    MaterialAlertDialogBuilder(activity)
                        .setMessage(2132017456)
                        .setPositiveButton(2132017457, DialogClickListener(this, 6))
                        .setOnDismissListener(ActivityDismissListener(1, activity))
                        .create()
                        .show()
                }
            }
        }
    }

    override fun getCoroutineScope(): Pair<*, *>? {
        // Null when the parent is not an EpisodeListFragment2; setLoading is likewise a no-op then.
        return (parentFragment as? EpisodeListFragment2)?.getUiState()
    }

    override fun onDownloadCancelFailed(parameter: ComicEpisodePermissionParameter, error: Throwable) {
        setLoading(false, false)
    }

    override fun onDownloadCleared(parameter: ComicEpisodePermissionParameter) {
        // The dialog's canonical class name serves as the fragment tag. A dialog is added only
        // when none with that tag exists, so repeated callbacks do not stack dialogs.
        val className = EpisodePurchaseDialog::class.java.canonicalName
        if (childFragmentManager.findFragmentByTag(className) == null) {
            setLoading(false, false)
            try {
                childFragmentManager.beginTransaction().apply {
                    // The dialog receives permissionViewModel::release as a callback.
                    add(
                        DownloadDialogs.create(false, permissionViewModel::release, null, 5),
                        className
                    )
                    // commitAllowingStateLoss lets the add go through even after state has been
                    // saved, at the cost of the dialog possibly not being restored.
                    commitAllowingStateLoss()
                }
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Forwards both flags to the parent's setButtonVisibility. Outside an EpisodeListFragment2 it
     * does nothing.
     */
    fun setLoading(desired: Boolean, secondary: Boolean) {
        (parentFragment as? EpisodeListFragment2)?.setButtonVisibility(desired, secondary)
    }

    /**
     * Looks up the episode by alias in the loaded list and passes that alias to setComicId. For
     * example, with itemId "ep-3" and no episode matching, nothing is set. Loading is cleared in
     * every case, including when the list has not loaded.
     */
    fun selectEpisode(itemId: String) {
        episodesViewModel.episodesState.value?.first?.episodes
            ?.firstOrNull { it.alias == itemId }
            ?.let { episodesViewModel.setComicId(it.alias) }
        setLoading(false, false)
    }

    fun openEpisode(episode: Episode, action: DownloadAction) {
        // Without a loaded comic, no purchase starts and no callback follows.
        val comic = episodesViewModel.episodesState.value?.first?.comic ?: return
        // A non-numeric id falls back to 0L. For example, "123" gives 123, while "abc" gives 0.
        // The raw id string is passed as well.
        val meta = ComicDownloadMeta(
            comic.id.toLongOrNull() ?: 0L,
            comic.title,
            comic.alias,
            comic.id,
            comic.updatedAt,
            comic.badges,
            genreId = comic.genreId,
            artistKeys = ComicArtistIds.getArtistIds(comic),
            isAdult = CommentUtils.isAdultBadge(comic.badges),
            isRevised = comic.isRevised ?: false,
            isCuttoon = comic.properties?.cuttoon ?: false
        )
        // The outcome of this call arrives later through the onDownload* overrides.
        permissionViewModel.purchaseEpisode(episode, action, meta)
    }

    fun findEpisode(id: Long): Episode? {
        // A linear search by numeric id. Returns null when the state or the list is not loaded.
        return episodesViewModel.episodesState.value?.first?.episodes?.firstOrNull { it.id == id }
    }

    // Returns true when the download view model takes over this episode instead of opening it.
    fun handleHttpErrorCodes(parameter: ComicEpisodePermissionParameter): Boolean {
        // The episode id may be null here and is passed to containsEpisode as is.
        if (!permissionViewModel.containsEpisode(parameter.permission?.episode?.id)) {
            return false
        }
        setLoading(false, false)
        return true
    }

    fun checkNetworkAndRun(callback: () -> Unit) {
        // The notice appears only on a cellular connection without Wi-Fi. order.value must also
        // not be false, so both null and true show it. In that case the callback goes to
        // NetworkNoticeConfirmAction rather than running here.
        if (requireContext().isCellular && !requireContext().isWifi() && permissionViewModel.order.value != false) {
            alertDialog = showFragmentDialog(
                getString(R.string.NetworkInfoPopup_Title),
                getString(R.string.NetworkInfoPopup_Desc),
                getString(R.string.iifsy29),
                getString(R.string.SettingBaseOption_NetworkAndDownload),
                getString(R.string.Common_Close),
                NetworkNoticeConfirmAction(this, callback, 1),
                onDismiss = NetworkNoticeDismissAction(this, 2)
            )
            return
        }
        callback()
    }

    fun checkAdultAndRun(callback: () -> Unit) {
        // The notice is shown unless the setting is explicitly off.
        val showNotice = requireContext().isWifi() && permissionViewModel.selectedCount.value != false
        if (!showNotice) {
            checkNetworkAndRun(callback)
            return
        }
        // As in checkNetworkAndRun, the callback is handed to the confirm action instead of being
        // run directly.
        alertDialog = showFragmentDialog(
            getString(2132018302),
            getString(2132018301),
            getString(R.string.iifsy29),
            getString(R.string.SettingBaseOption_NetworkAndDownload),
            getString(R.string.Common_Close),
            NetworkNoticeConfirmAction(this, callback, 0),
            onDismiss = NetworkNoticeDismissAction(this, 1)
        )
    }

    override fun setDownloadPaused(parameter: ComicEpisodePermissionParameter, loading: Boolean) {
        // The same value drives both flags of setButtonVisibility.
        setLoading(loading, loading)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EpisodeListFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        // Ties binding expressions to the view lifecycle rather than the fragment lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps destroyed views from being held by the fragment.
        binding = null
    }

    override fun onPause() {
        // Paired with the increment in onResume, so the shared counter changes once in each
        // direction per resume/pause cycle.
        inlineErrorCenter.counter.updateAndGet(CounterDecrementOperator())
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        inlineErrorCenter.counter.incrementAndGet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.let { recyclerView ->
            RecyclerViewDividers.addDivider(recyclerView, resources, 2131231197, 0)
        }
        // Every observer uses viewLifecycleOwner, so each is removed when the view is destroyed
        // and added afresh on the next onViewCreated. The loading observer is attached before
        // loadNextPage and deleteSelected run.
        permissionViewModel.loading.observe(viewLifecycleOwner, ObserverAdapter(EpisodeListObserver(this, 0), 1))
        permissionViewModel.loadNextPage()
        permissionViewModel.deleteSelected()
        permissionViewModel.episodes.observe(viewLifecycleOwner, ObserverAdapter(EpisodeListObserver(this, 1), 1))
        permissionViewModel.selectedEpisodes.observe(viewLifecycleOwner, ObserverAdapter(EpisodeListObserver(this, 2), 1))
        permissionViewModel.errorMessage.observe(viewLifecycleOwner, ObserverAdapter(EpisodeListObserver(this, 3), 1))
        episodesViewModel.episodesState.observe(viewLifecycleOwner, ObserverAdapter(EpisodeListObserver(this, 4), 1))
        // Both collectors run in the view lifecycle scope and are cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch { collectDownloadSideEffects() }
        viewLifecycleOwner.lifecycleScope.launch { collectInlineDownloadErrors() }
        FragmentObserverInstaller.installObservers(downloadedAvailabilityNotifier, this)
    }

    override fun onDownloadResumed(parameter: ComicEpisodePermissionParameter) {
        if (handleHttpErrorCodes(parameter)) {
            return
        }
        selectEpisode(parameter.episodeAlias ?: return)
    }

    override fun onDownloadProgress(parameter: ComicEpisodePermissionParameter, coin: Int?) {
        // With a next page pending, the flow is released instead of opening the charge screen.
        if (permissionViewModel.hasNextPage()) {
            permissionViewModel.release()
            setLoading(false, false)
            return
        }
        setLoading(false, false)
        context?.let {
            // The coin value may be null. The charge result returns to DialogResultHandler(this,
            // 1).
            billingLauncher.launch(createChargeCoinIntent(it, coin))
        }
    }

    override fun onDownloadFailed(parameter: ComicEpisodePermissionParameter, error: Throwable) {
        setLoading(false, false)
    }

    override fun onDownloadRetryFailed(parameter: ComicEpisodePermissionParameter, error: Throwable) {
        setLoading(false, false)
        // The error goes to the view model first, then an HttpError.Unauthorized opens sign-in
        // under the same isAllSelected() rule as onDownloadError.
        permissionViewModel.handleError(error)
        if (error is HttpError.Unauthorized && !permissionViewModel.isAllSelected()) {
            context?.let { ctx ->
                startActivity(SignInIntents.createIntent(ctx, null))
            }
        }
    }
}
