package app.episodes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.auth4.UserSessionViewModel as ComicAnalytics2
import app.comic.episodes.ComicEpisodesViewModel2
import app.comic.episodes.ComicReferViewModel
import app.databinding.FragmentComicEpisodesBinding
import app.episodelist.EpisodeListAdapterController
import app.lorvarix.common.ServerProvider as ConfigProvider
import app.lorvarix.common.LocaleSettings as LorvarixLocale
import app.ui.support.repeatOnLifecycleStateFlowStarted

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
    lateinit var analytics: ComicAnalytics2
    lateinit var adapterController: EpisodeListAdapterController

    /**
     * Scoped to the activity, so it is shared with the other fragments of that activity. viewModel
     * below belongs to this fragment alone.
     */
    private val sharedViewModel: ComicReferViewModel by activityViewModels<ComicReferViewModel>()
    private val viewModel: ComicEpisodesViewModel2 by viewModels<ComicEpisodesViewModel2>({ this })
    val adapter: EpisodeListAdapter by lazy { EpisodeListAdapter(this) }
    private val mergedData = MediatorLiveData<Any>()

    fun getViewModel(): ComicEpisodesViewModel2 = viewModel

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

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dialog state observer
        getViewModel().dialogState.observe(viewLifecycleOwner, Observer(EpisodeListObserver(this, 0)))

        // Feed both states into mergedData
        val alertState = getViewModel().alertState
        val dialogState = getViewModel().dialogState
        // Each source's observer also gets the other state, so a change in either one can be
        // handled together with the other.
        mergedData.addSource(alertState, Observer(MergedSourceObserver(dialogState, this)))
        mergedData.addSource(dialogState, Observer(MergedSourceObserver(this, alertState)))

        // A null flag counts as false, which hides the extra section.
        val showExtraSection = sharedViewModel.isReferrerEnabled() == true
        binding?.extraSection?.visibility = if (showExtraSection) View.VISIBLE else View.GONE
        // Without an active observer, mergedData does not listen to its sources. So merged updates
        // and episode events are only handled while the extra section is visible.
        if (showExtraSection) {
            mergedData.observe(viewLifecycleOwner, Observer(EpisodeListObserver(this, 2)))
            repeatOnLifecycleStateFlowStarted(getViewModel().episodeEvents, EpisodeListCollector(this))
        }
    }
}
