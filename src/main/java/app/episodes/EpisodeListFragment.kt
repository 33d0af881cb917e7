package app.episodes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import app.viewmodel4.findParentOfClass
import app.auth4.UserSessionViewModel
import app.collections.adapter.ContentsAdapter
import app.comic.episodes.ComicEpisodesViewModel2
import app.comic.episodes.ComicReferViewModel
import app.comic.episodes.EpisodeListViewModel
import app.comic.episodes.EpisodeListViewModel2
import app.databinding.FragmentComicEpisodesBinding
import app.lorvarix.common.ServerProvider as ConfigProvider
import app.lorvarix.common.LocaleSettings as LorvarixLocale
import app.ui.support.repeatOnLifecycleStateFlowStarted
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.artist.ComicArtistIds
import app.comment.CommentUtils
import app.dialog3.ConfirmDialog
import app.transfer.ComicDownloadMeta
import app.transfer.DownloadAction
import app.util5.showFragmentDialog
import app.util7.isOnline
import app.util7.isWifi
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

/**
 * Fragment showing a comic's episode list.
 */
class EpisodeListFragment : InjectableViewModelFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView, so code that may outlive the view must
     * handle null.
     */
    var binding: FragmentComicEpisodesBinding? = null
    lateinit var configProvider: ConfigProvider
    lateinit var lorvarixLocale: LorvarixLocale
    lateinit var analytics: UserSessionViewModel
    lateinit var inlineErrorCenter: app.download9.InlineErrorCenter

    /**
     * Scoped to the activity, so it is shared with the other fragments of that activity. comicViewModel
     * below is the one of the parent EpisodeListFragment2 (found by findParentOfClass).
     */
    private val sharedViewModel: ComicReferViewModel by activityViewModels<ComicReferViewModel>()
    private val comicViewModel: ComicEpisodesViewModel2 by createViewModelLazy(ComicEpisodesViewModel2::class, { findParentOfClass(EpisodeListFragment2::class).viewModelStore })
    val episodesViewModel: EpisodeListViewModel by viewModels<EpisodeListViewModel2>()
    internal var adapter: ContentsAdapter? = null
    val mergedData = MediatorLiveData<Any>()

    fun getViewModel(): ComicEpisodesViewModel2 = comicViewModel

    // Flips the list between ascending and descending; nothing happens before a preference loads.
    fun toggleSortOrder() {
        val order = (episodesViewModel.searchState.value as ComicEpisodesPreference?)?.order ?: return
        episodesViewModel.changeOrder(if (order == ComicEpisodesPreference.Order.Descending) ComicEpisodesPreference.Order.Ascending else ComicEpisodesPreference.Order.Descending)
    }

    // The download confirmation (EpisodeActionReference kind 0); cleared when it is dismissed.
    var downloadDialog: ConfirmDialog? = null

    /**
     * Requests the download action with the loaded comic's metadata, as EpisodeListFragment3's
     * requestEpisodeAction does; with no comic loaded yet nothing is requested.
     */
    fun performDownloadAction(episode: Episode, action: DownloadAction) {
        val comic = getViewModel().episodesState.value?.first?.comic ?: return
        val metadata = ComicDownloadMeta(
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
        episodesViewModel.purchaseEpisode(episode, action, metadata)
    }

    /**
     * Runs the download at once offline, on Wi-Fi or when the view model's order flag is false;
     * otherwise the cellular banner asks first (as EpisodeListFragment3.checkNetworkThenRun).
     */
    fun confirmDownload(start: () -> Unit) {
        if (!requireContext().isOnline || requireContext().isWifi() || episodesViewModel.order.value == false) {
            start.invoke()
        } else {
            downloadDialog = showFragmentDialog(
                getString(R.string.banner_cellular_payment),
                getString(R.string.banner_recommend_wifi),
                getString(R.string.banner_purchase_continue),
                getString(R.string.cancel),
                null,
                { start.invoke() },
                null,
                { downloadDialog = null }
            )
        }
    }

    /**
     * The comic's header: the title opens the comic's detail page, the artists their page (or the
     * artists sheet), the count shows the subscribers, the wait-for-free label its terms and the rental label the
     * rental's terms.
     */
    fun bindHeader(episodes: ComicEpisodes) {
        val binding = binding ?: return
        binding.episodesHeaderTitle?.text = episodes.comic.title
        binding.episodesHeaderTitle?.setOnClickListener { EpisodeDetailLauncher(this, episodes).launch() }
        binding.episodesHeaderArtist?.text = episodes.comic.notPublishersAndLabels?.flatMap { it.second }?.joinToString(", ") { it.name } ?: ""
        binding.episodesHeaderArtist?.setOnClickListener { IxvaFenLauncher(episodes, this, context as FragmentContextWrapper).launch() }
        EpisodeCountUpdater(episodes.comic.subscriptions.toInt(), this).update()
        binding.episodesHeaderWaitForFree?.visibility = if (episodes.comic.waitForFreeProperties == null) View.GONE else View.VISIBLE
        binding.episodesHeaderWaitForFree?.setOnClickListener { ShowFirstDialog(this).show() }
        binding.episodesHeaderRental?.text = episodes.comic.rentalProperties?.let { getString(R.string.bookmark_rental_count, it.rentalCount ?: 0) }
        binding.episodesHeaderRental?.visibility = if (episodes.comic.rentalProperties == null) View.GONE else View.VISIBLE
        binding.episodesHeaderRental?.setOnClickListener { ShowSecondDialog(this).show() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentComicEpisodesBinding.inflate(inflater, container, false)
        this.binding = binding
        // Lets binding expressions observe LiveData with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onPause() {
        inlineErrorCenter.counter.decrementAndGet()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        inlineErrorCenter.counter.incrementAndGet()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Episode list observer
        episodesViewModel.episodeState.observe(viewLifecycleOwner, Observer(EpisodeListObserver(this, 0)))
        // Download states and progress by episode id, and the sort preference (which sorts the
        // comic's episodes into episodeState): EpisodeListObserver's kinds 1, 2 and 3, as the
        // other version's list screen observes them.
        episodesViewModel.episodeSelection.observe(viewLifecycleOwner, Observer(EpisodeListObserver(this, 1)))
        episodesViewModel.selectedEpisodes.observe(viewLifecycleOwner, Observer(EpisodeListObserver(this, 2)))
        episodesViewModel.searchState.observe(viewLifecycleOwner, Observer(EpisodeListObserver(this, 3)))
        // The comic's episodes, loaded after the preference, are sorted by it in the same step; then the header's
        // handlers (EpisodeDetailLauncher, IxvaFenLauncher, EpisodeCountUpdater, ShowFirstDialog, ShowSecondDialog).
        getViewModel().episodesState.observe(viewLifecycleOwner) { state ->
            EpisodeListObserver(this, 3)(episodesViewModel.searchState.value)
            (state.first as ComicEpisodes?)?.let { bindHeader(it) }
        }

        // Feed both states into mergedData
        val alertState = getViewModel().alertState
        val dialogState = getViewModel().dialogState
        // Each source's observer also gets the other state, so a change in either one can be
        // handled together with the other.
        mergedData.removeSource(alertState)
        mergedData.removeSource(dialogState)
        mergedData.addSource(alertState, Observer(MergedSourceObserver(dialogState, this)))
        mergedData.addSource(dialogState, Observer(MergedSourceObserver(this, alertState)))

        // The download worker's ask (DownloadCoordinator): with mobile-data downloads off it stops on mobile data and
        // asks; Continue runs it there. InlineErrorCenter hands it on only while a screen is resumed (onResume/onPause).
        viewLifecycleOwner.lifecycleScope.launch {
            inlineErrorCenter.events.collect { error ->
                if (error is app.download9.CellularConfirmNeeded) showFragmentDialog(getString(R.string.within_cellular_network), getString(R.string.download_onfirm_cellular_network),
                    getString(R.string.banner_purchase_continue), getString(R.string.cancel), null, { inlineErrorCenter.update(error.episodeId, true) })
            }
        }

        // A null flag counts as false, which hides the extra section.
        val showExtraSection = sharedViewModel.isReferrerEnabled() == true
        binding?.extraSection?.visibility = if (showExtraSection) View.VISIBLE else View.GONE
        // Without an active observer, mergedData does not listen to its sources. So merged updates
        // and episode events are only handled while the extra section is visible.
        if (showExtraSection) {
            mergedData.observe(viewLifecycleOwner, Observer(EpisodeListObserver(this, 4)))
            repeatOnLifecycleStateFlowStarted(getViewModel().loginMessage, EpisodeListCollector(this))
        }
    }
}
