package app.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.filter
import app.binding.RankingSectionBinding as FragmentRankingBinding
import app.flow.throttleFirst
import app.ranking.RankingFragmentArgs.rankingTab
import app.lorvarix.common.ServerProvider
import app.tracking.ScreenTracker
import app.flow.clicks
import app.episodes.ComicUtils
import comic.ranking.ComicSelect
import comic.ranking.GenresLoaded
import comic.ranking.RankingUiState2
import comic.ranking.RankingViewModel
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.ranking.RankingTab
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ranking.ComicAdapter

@AndroidEntryPoint
class RankingFragment : HiltBaseFragment() {
    var server: ServerProvider? = null

    var eventListener: ((Any?) -> Unit)? = null
    var binding: FragmentRankingBinding? = null

    val tracker = ScreenTracker()

    /**
     * Scoped to this fragment, so state outlives a view but not the fragment.
     */
    val viewModel: RankingViewModel by viewModels<RankingViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding: FragmentRankingBinding = FragmentRankingBinding.inflate(LayoutInflater.from(context), container, false)
        binding = dataBinding
        // Binding observers follow the view lifecycle and stop when the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewModel = viewModel
        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view isn't held; later binding reads are null-safe.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view scope, so loading stops and restarts with each view.
        RankingLoadJob(this).start(viewLifecycleOwner.lifecycleScope)
        // The section's list pages the ranking comics; a tap opens the comic through the view model.
        val rankingAdapter = ComicAdapter(viewLifecycleOwner, server!!, viewModel::openComic)
        binding?.list?.adapter = rankingAdapter
        viewLifecycleOwner.lifecycleScope.launch {
            // The paging data may also be a page of years (the years picker's); only comics go to the list.
            @Suppress("UNCHECKED_CAST")
            (viewModel.getRankingItems() as Flow<PagingData<Any>>).collectLatest { page ->
                rankingAdapter.submitData(page.filter { it is Comic } as PagingData<Comic>)
            }
        }
        // A title argument wins; otherwise the tab chooses one, with a default when no tab is set.
        binding?.titleText?.text = arguments?.getString(RankingArgument.Title.value) ?: when (rankingTab) {
            null -> getString(2132018757)
            RankingTab.Realtime -> getString(2132018759)
            RankingTab.New -> getString(2132018758)
            // Event and Annual have no title of their own: the plain ranking title.
            RankingTab.Event, RankingTab.Annual -> getString(2132018757)
        }
        (binding?.header?.homeSectionMoreContainer as ConstraintLayout?)?.let { container ->
            container.clicks()
                .throttleFirst(1000L)
                .onEach(RankingGenreNavigation(container, this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.error?.errorView?.setOnActionClickListener { viewModel.retry() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getEvents().collect { event ->
                when (event) {
                    // The genre chips are in the state: the argument's genre (or the first chip) is
                    // selected, which pages the ranking into the list.
                    GenresLoaded -> viewModel.selectGenre(arguments?.getString(RankingArgument.Genre.value))
                    // A tapped comic opens its episodes screen.
                    is ComicSelect -> context?.let {
                        startActivity(ComicUtils.createComicEpisodesIntent(it, event.comic.alias, null))
                    }
                    // The section shows no chips, years or tabs: their events change nothing here.
                    else -> Unit
                }
            }
        }
        // Runs on every view creation, e.g. again after returning from the back stack.
        viewModel.selectTab(rankingTab)
        viewModel.selectGenre(arguments?.getString(RankingArgument.Genre.value))
        // The genres load once per view model; selectGenre above finds none until then.
        if ((viewModel.getUiState().value as RankingUiState2).genres == null) {
            viewModel.loadGenres()
        }
    }
}
