/*
 * Shows a ranking screen whose views come from a data-binding layout held in a nullable binding
 * that lives from onCreateView to onDestroyView. When the view is created it starts two coroutines
 * in the view lifecycle scope and then asks the results view model to load tabs. renderState turns
 * a RankingUiState into visibilities of the bound views, and in several states first lets
 * updateEmptyViews derive the search views from the filter text and the suggestion count. Paging
 * load states are fed back into the results view model as UI states, which needs collectComics to
 * have recorded the comic adapter so that finished loads can count its items.
 */
package ranking

import kotlinx.coroutines.Job
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.SearchBindingBase
import app.comic.archive.ComicArchive
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import comic.ranking.GenreListViewModel
import comic.ranking.RankingDetailViewModel
import comic.ranking.RankingUiState
import comic.ranking.RankingViewModel
import comic.ranking.RankingViewModel2
import kotlinx.coroutines.launch
import androidx.paging.PagingData
import app.chips.ChipModel
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import comic.ranking.RankingUiState2

class SearchFragment2 : InjectableFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through safe calls
     * and does nothing while the fragment has no view.
     */
    var binding: SearchBindingBase? = null

    /**
     * Reading either lateinit property before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var server: ServerProvider
    lateinit var locale: LocaleSettings

    var stateJob: Job? = null
    var suggestionJob: Job? = null

    val comicArchive = ComicArchive()

    /**
     * Recorded by collectComics and cleared with the view; while it is null, observeSuggestions
     * counts zero items, so a finished load is reported as Empty.
     */
    private var comicAdapter: ComicAdapter? = null

    /**
     * Uses the activity's store, extras and factory, so one instance is shared with everything
     * else scoped to the same activity and outlives this fragment.
     */
    val searchViewModel: RankingDetailViewModel by createViewModelLazy(
        RankingDetailViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory },
    )

    /**
     * Scoped to this fragment's own store, unlike searchViewModel.
     */
    val resultsViewModel: RankingViewModel2 by viewModels<RankingViewModel2>()

    /**
     * Derives the four search views from the trimmed filter text and the related-search item
     * count, where the list only counts when it holds more than two items. For example, query "ab"
     * with 2 suggestions shows searchLayout and viewFilter but hides viewBackground and the list;
     * with 3 suggestions all four show; an empty query with 3 suggestions shows only searchLayout
     * and the list.
     */
    private fun updateEmptyViews() {
        // Trimming makes whitespace-only text count as empty; a missing binding or text also gives
        // "".
        val query = binding?.viewFilter?.text?.trim() ?: ""
        // A missing adapter counts as zero, which hides every view that depends on the count.
        val suggestionsCount = binding?.relatedSearchRecyclerview?.adapter?.itemCount ?: 0

        binding?.searchLayout?.visibility =
            if (query.isNotEmpty() || suggestionsCount > 2) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding?.viewFilter?.visibility =
            if (query.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding?.viewBackground?.visibility =
            if (query.isNotEmpty() && suggestionsCount > 2) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding?.relatedSearchRecyclerview?.visibility =
            if (suggestionsCount > 2) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Null hides every view, including d. TabsInitializing and YearsInitializing set the same
     * visibilities. Only Error shows c.
     */
    internal fun renderState(state: RankingUiState?) {
        // The states fall into two groups: YearsError, Initializing, Initialized, Empty and Error
        // let updateEmptyViews decide the four search views, while the rest force them to GONE.
        // The refresh layout is VISIBLE only for Initializing and Empty and spins only for
        // Initializing; elsewhere it is INVISIBLE, which keeps its space in the layout, unlike
        // GONE. recentSearchLayout shows for GenresInitializing, GenresError, Refreshing and
        // Initialized.
        when (state) {
            RankingUiState.TabsInitializing -> {
                binding?.searchLayout?.visibility = View.GONE
                binding?.viewFilter?.visibility = View.GONE
                binding?.viewBackground?.visibility = View.GONE
                binding?.relatedSearchRecyclerview?.visibility = View.GONE

                binding?.refreshLayout?.visibility = View.INVISIBLE
                binding?.refreshLayout?.isRefreshing = false

                binding?.empty?.visibility = View.GONE
                binding?.recentSearchLayout?.visibility = View.GONE
                binding?.error?.visibility = View.VISIBLE
            }
            RankingUiState.YearsInitializing -> {
                binding?.searchLayout?.visibility = View.GONE
                binding?.viewFilter?.visibility = View.GONE
                binding?.viewBackground?.visibility = View.GONE
                binding?.relatedSearchRecyclerview?.visibility = View.GONE

                binding?.refreshLayout?.visibility = View.INVISIBLE
                binding?.refreshLayout?.isRefreshing = false

                binding?.empty?.visibility = View.GONE
                binding?.recentSearchLayout?.visibility = View.GONE
                binding?.error?.visibility = View.VISIBLE
            }
            RankingUiState.YearsError -> {
                // updateEmptyViews only touches the four search views, so calling it before the
                // other assignments does not interfere with them.
                updateEmptyViews()

                binding?.refreshLayout?.visibility = View.INVISIBLE
                binding?.refreshLayout?.isRefreshing = false

                binding?.empty?.visibility = View.GONE
                binding?.recentSearchLayout?.visibility = View.GONE
                binding?.error?.visibility = View.VISIBLE
            }
            RankingUiState.GenresInitializing -> {
                binding?.searchLayout?.visibility = View.GONE
                binding?.viewFilter?.visibility = View.GONE
                binding?.viewBackground?.visibility = View.GONE
                binding?.relatedSearchRecyclerview?.visibility = View.GONE

                binding?.refreshLayout?.visibility = View.INVISIBLE
                binding?.refreshLayout?.isRefreshing = false

                binding?.empty?.visibility = View.GONE
                binding?.recentSearchLayout?.visibility = View.VISIBLE
                binding?.error?.visibility = View.GONE
            }
            RankingUiState.GenresError -> {
                binding?.searchLayout?.visibility = View.GONE
                binding?.viewFilter?.visibility = View.GONE
                binding?.viewBackground?.visibility = View.GONE
                binding?.relatedSearchRecyclerview?.visibility = View.GONE

                binding?.refreshLayout?.visibility = View.INVISIBLE
                binding?.refreshLayout?.isRefreshing = false

                binding?.empty?.visibility = View.GONE
                binding?.recentSearchLayout?.visibility = View.VISIBLE
                binding?.error?.visibility = View.GONE
            }
            // Refreshing hides the refresh layout and turns its indicator off; observeSuggestions
            // keeps this state while a refresh load runs.
            RankingUiState.Refreshing -> {
                binding?.searchLayout?.visibility = View.GONE
                binding?.viewFilter?.visibility = View.GONE
                binding?.viewBackground?.visibility = View.GONE
                binding?.relatedSearchRecyclerview?.visibility = View.GONE

                binding?.refreshLayout?.visibility = View.INVISIBLE
                binding?.refreshLayout?.isRefreshing = false

                binding?.empty?.visibility = View.GONE
                binding?.recentSearchLayout?.visibility = View.VISIBLE
                binding?.error?.visibility = View.GONE
            }
            RankingUiState.Initializing -> {
                // The only state that sets isRefreshing to true.
                updateEmptyViews()

                binding?.refreshLayout?.visibility = View.VISIBLE
                binding?.refreshLayout?.isRefreshing = true

                binding?.empty?.visibility = View.GONE
                binding?.recentSearchLayout?.visibility = View.GONE
                binding?.error?.visibility = View.GONE
            }
            RankingUiState.Initialized -> {
                updateEmptyViews()

                binding?.refreshLayout?.visibility = View.INVISIBLE
                binding?.refreshLayout?.isRefreshing = false

                binding?.empty?.visibility = View.GONE
                binding?.recentSearchLayout?.visibility = View.VISIBLE
                binding?.error?.visibility = View.GONE
            }
            RankingUiState.Empty -> {
                updateEmptyViews()

                binding?.refreshLayout?.visibility = View.VISIBLE
                binding?.refreshLayout?.isRefreshing = false

                binding?.empty?.visibility = View.GONE
                binding?.recentSearchLayout?.visibility = View.GONE
                binding?.error?.visibility = View.GONE
            }
            RankingUiState.Error -> {
                updateEmptyViews()

                binding?.refreshLayout?.visibility = View.INVISIBLE
                binding?.refreshLayout?.isRefreshing = false

                binding?.empty?.visibility = View.VISIBLE
                binding?.recentSearchLayout?.visibility = View.GONE
                binding?.error?.visibility = View.GONE
            }
            null -> {
                binding?.searchLayout?.visibility = View.GONE
                binding?.viewFilter?.visibility = View.GONE
                binding?.viewBackground?.visibility = View.GONE
                binding?.relatedSearchRecyclerview?.visibility = View.GONE

                binding?.refreshLayout?.visibility = View.INVISIBLE
                binding?.refreshLayout?.isRefreshing = false

                binding?.empty?.visibility = View.GONE
                binding?.recentSearchLayout?.visibility = View.GONE
                binding?.error?.visibility = View.GONE
            }
        }
    }

    fun onComicClick(comic: Comic) = resultsViewModel.openComic(comic)

    /**
     * The position argument is unused; when chip.data is null, the view model receives a null
     * genre id.
     */
    fun onChipSelected(chip: ChipModel, position: Int) = resultsViewModel.selectGenre(chip.data?.id)

    fun onRefresh() = resultsViewModel.refresh()

    fun onActionClick() = resultsViewModel.retry()

    /**
     * The ranking list's load states (RankingViewUpdater collects the comic adapter's
     * loadStateFlow into this), as UI states of the results view model: a refresh in progress is
     * Initializing, or stays Refreshing while a pull-to-refresh runs; a failed refresh is the view
     * model's error (its retry reloads); a finished one is Empty when the list holds no comic,
     * else Initialized.
     */
    fun observeSuggestions(loadStates: CombinedLoadStates) {
        // Only the refresh state is examined, so append and prepend states of later pages never
        // change the UI state.
        when (val refresh = loadStates.refresh) {
            is LoadState.Loading -> resultsViewModel.setUiState(
                if ((resultsViewModel.uiState.value as RankingUiState2?)?.state == RankingUiState.Refreshing) {
                    RankingUiState.Refreshing
                } else {
                    RankingUiState.Initializing
                }
            )
            is LoadState.Error -> resultsViewModel.onError(refresh.error)
            is LoadState.NotLoading -> {
                // The comic adapter that collectComics submits the ranking pages to.
                val comics = comicAdapter?.itemCount ?: 0
                // For example, a finished load with 0 comics in the adapter gives Empty, and one
                // with 20 gives Initialized.
                resultsViewModel.setUiState(if (comics == 0) RankingUiState.Empty else RankingUiState.Initialized)
            }
        }
    }

    /**
     * Stores the adapter first so observeSuggestions can count its items, then suspends for as
     * long as the calling coroutine runs: collectLatest cancels a still-running submitData when
     * newer PagingData arrives, so only the latest generation feeds the adapter.
     */
    suspend fun collectComics(adapter: ComicAdapter) {
        comicAdapter = adapter
        (resultsViewModel.rankingItems as Flow<PagingData<Comic>>).collectLatest(adapter::submitData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; the binding is stored before the root is returned.
        return DataBindingUtil.inflate<SearchBindingBase>(
            LayoutInflater.from(context),
            2131558958,
            container,
            false,
            DataBindingUtil.getDefaultComponent(),
        ).also { binding ->
            this.binding = binding
            // Ties data-binding observers to the view's lifecycle rather than the fragment's, so
            // they stop when the view is destroyed even if the fragment lives on.
            binding.setLifecycleOwner(viewLifecycleOwner)
        }.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, for example on the back stack, so both references to
        // view objects are dropped here, before super.onDestroyView runs.
        binding = null
        comicAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both coroutines run in the view lifecycle scope and are cancelled when the view is
        // destroyed. They are started before the tabs load (then the tab, its years and the genres).
        viewLifecycleOwner.lifecycleScope.launch { RankingViewLoader(this@SearchFragment2).load() }
        viewLifecycleOwner.lifecycleScope.launch { collectState() }

        (resultsViewModel as RankingViewModel).loadTabs()
    }
}
