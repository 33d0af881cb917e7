/*
 * Shows a genre-filtered ranking of comics in a two-column paged grid, driven by an
 * activity-scoped ranking view model that the fragment reads through the GenresStateHolder type.
 * onViewCreated starts collectors for UI state, genres, paging data, adapter load states and
 * one-off events, then calls load(). The outcome of each paging refresh goes back to the view
 * model as an error or as Empty or Initialized, and those states return through uiState to be
 * drawn by showViewState. When the genres are ready, the genre bar is filled and a genre is
 * selected. The binding exists only between onCreateView and onDestroyView, and later callbacks
 * reach views through null-safe calls.
 */
package app.ui.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.binding.GenresFragmentBinding
import app.comic.archive.ComicArchive
import app.lorvarix.common.ServerProvider
import app.genres.GenreRankingViewModel
import app.genres.GenreViewModel
import app.genres.GenresStateHolder
import app.genres.GenresViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import app.episodes.ComicUtils
import app.genres.ComicSelect
import app.genres.GenresReady
import app.paging2.withRetryFooter
import com.lorvarix.comics.view.ranking.detail.RankingDetailActivity
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.collectLatest
import ranking.ComicAdapter

class GenresFragment : HiltFragmentBase() {
    var genresJob: Job? = null

    var loadJob: Job? = null

    /**
     * Must be set before onViewCreated, because it is force-unwrapped when the adapter is built,
     * and a null there throws a NullPointerException.
     */
    var genresCallback: ServerProvider? = null

    private val compositeDisposable = ComicArchive()

    @JvmField internal var binding: GenresFragmentBinding? = null

    /**
     * Scoped to this fragment: the owner lazy yields the fragment itself, so its view model store
     * and default creation extras are used, and ViewModelFactoryProvider supplies the factory.
     */
    private val genresViewModel: GenreViewModel by lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
        .let { ownerLazy ->
            createViewModelLazy(
                GenreViewModel::class,
                { ownerLazy.value.viewModelStore },
                {
                    (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                },
                ViewModelFactoryProvider(this, ownerLazy),
            )
        }

    /**
     * Scoped to the host activity, so it outlives this fragment's view and is the same instance
     * other fragments of that activity get.
     */
    private val rankingViewModel: GenreRankingViewModel by activityViewModels()

    /**
     * Exposes the activity-scoped ranking view model only through the GenresStateHolder type.
     */
    val stateViewModel: GenresStateHolder
        get() = rankingViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflating with the container but attachToParent false lets the parent supply layout
        // params without adding the root a second time.
        val localInflater = LayoutInflater.from(context)

        binding = GenresFragmentBinding.inflate(localInflater,
            container,
            false).apply {
            // Binding expressions then observe LiveData only while the view lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
        }

        // binding was assigned just above, so the force-unwrap cannot fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        // After this, every binding?. access in the collectors and callbacks does nothing instead
        // of touching destroyed views.
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view,
            savedInstanceState)

        // Every collector runs in the view lifecycle scope, so it is cancelled with the view and
        // started again when a new view is created.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel.uiState.collect { showViewState(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel.genres.collect { updateGenresVisibility() }
        }

        // The ranking list: the selected genre's comics; a tap opens the comic's episode list.
        val adapter = ComicAdapter(viewLifecycleOwner, genresCallback!!) { rankingViewModel.selectComic(it) }
        binding?.listView?.run {
            layoutManager = GridLayoutManager(context, 2)
            // The grid shows the adapter wrapped with a footer whose retry action calls
            // adapter.retry.
            this.adapter = adapter.withRetryFooter(viewLifecycleOwner, adapter::retry)
        }
        // Pull-to-refresh reloads the paged list from the start.
        binding?.swipeRefresh?.setOnRefreshListener { adapter.refresh() }
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops a pending submitData when newer PagingData arrives. The cast is
            // unchecked, so an element that is not a Comic fails only when it is read.
            rankingViewModel.pagingData.collectLatest { adapter.submitData(it as PagingData<Comic>) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the refresh state is mapped. An error goes to showError; a finished load with 0
            // items becomes Empty, and one with 1 or more items becomes Initialized; Loading
            // changes nothing.
            adapter.loadStateFlow.collect { states ->
                when (val refresh = states.refresh) {
                    is LoadState.Error -> rankingViewModel.showError(refresh.error)
                    is LoadState.NotLoading -> rankingViewModel.updateState(if (adapter.itemCount == 0) GenresViewState.Empty else GenresViewState.Initialized)
                    else -> Unit
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel.events.collect { event ->
                when (event) {
                    // The genre bar gets its genres; the opener's genre (else the first) is selected.
                    GenresReady -> {
                        // Null genres become an empty list. A click passes false while the initial
                        // selection passes true; what that flag does is decided inside
                        // selectGenre.
                        binding?.genreFilter?.setGenres(stateViewModel.genres.value.orEmpty())
                        binding?.genreFilter?.onGenreClick = { genre -> rankingViewModel.selectGenre(genre.id, false) }
                        updateGenresVisibility()
                        // Reads the genre id only if the host is a RankingDetailActivity; a null
                        // at any step of the chain falls back to Genre.ID_ALL.
                        val selected = (activity as? RankingDetailActivity)?.viewModel?.state?.value?.selection?.genreId
                        rankingViewModel.selectGenre(selected ?: Genre.ID_ALL, true)
                    }
                    is ComicSelect -> context?.let { startActivity(ComicUtils.createComicEpisodesIntent(it, event.comic.alias, null)) }
                    else -> Unit
                }
            }
        }

        // Runs on every view creation, so a view recreated from the back stack loads again.
        stateViewModel.load()
    }

    /**
     * For each state, decides which of the refresh list, error view, empty view and
     * constraintBinding overlay is visible; null hides all of them and the genre bar.
     */
    fun showViewState(viewState: GenresViewState?) {
        when (viewState) {
            GenresViewState.Initialized -> {
                updateGenresVisibility()

                binding?.swipeRefresh?.apply {
                    visibility = View.VISIBLE

                    isRefreshing = false
                }

                binding?.errorView?.visibility = View.GONE
                binding?.emptyView?.visibility = View.GONE
                binding?.constraintBinding?.root?.visibility = View.GONE
            }

            // Same as Initialized except that the refresh indicator is turned on.
            GenresViewState.Refreshing -> {
                updateGenresVisibility()

                binding?.swipeRefresh?.apply {
                    visibility = View.VISIBLE

                    isRefreshing = true
                }

                binding?.errorView?.visibility = View.GONE
                binding?.emptyView?.visibility = View.GONE
                binding?.constraintBinding?.root?.visibility = View.GONE
            }

            GenresViewState.Empty -> {
                updateGenresVisibility()

                // INVISIBLE rather than GONE keeps the list's space in the layout.
                binding?.swipeRefresh?.visibility = View.INVISIBLE

                binding?.swipeRefresh?.isRefreshing = false
                binding?.errorView?.visibility = View.GONE
                binding?.emptyView?.visibility = View.VISIBLE
                binding?.constraintBinding?.root?.visibility = View.GONE
            }

            GenresViewState.Error -> {
                updateGenresVisibility()

                binding?.swipeRefresh?.visibility = View.INVISIBLE

                binding?.swipeRefresh?.isRefreshing = false
                binding?.errorView?.visibility = View.VISIBLE
                binding?.emptyView?.visibility = View.GONE
                binding?.constraintBinding?.root?.visibility = View.GONE
            }

            // Here and for GenresError the bar is forced hidden instead of depending on its item
            // count.
            GenresViewState.GenresInitializing -> {
                binding?.genreFilter?.visibility = View.GONE

                binding?.swipeRefresh?.visibility = View.INVISIBLE

                binding?.swipeRefresh?.isRefreshing = false
                binding?.errorView?.visibility = View.GONE
                binding?.emptyView?.visibility = View.GONE
                binding?.constraintBinding?.root?.visibility = View.VISIBLE
            }

            // Unlike GenresInitializing, the overlay is shown while the bar keeps whatever
            // visibility its item count gives.
            GenresViewState.Initializing -> {
                updateGenresVisibility()

                binding?.swipeRefresh?.visibility = View.INVISIBLE

                binding?.swipeRefresh?.isRefreshing = false
                binding?.errorView?.visibility = View.GONE
                binding?.emptyView?.visibility = View.GONE
                binding?.constraintBinding?.root?.visibility = View.VISIBLE
            }

            GenresViewState.GenresError -> {
                binding?.genreFilter?.visibility = View.GONE

                binding?.swipeRefresh?.visibility = View.INVISIBLE

                binding?.swipeRefresh?.isRefreshing = false
                binding?.errorView?.visibility = View.VISIBLE
                binding?.emptyView?.visibility = View.GONE
                binding?.constraintBinding?.root?.visibility = View.GONE
            }

            null -> {
                binding?.genreFilter?.visibility = View.GONE

                binding?.swipeRefresh?.visibility = View.INVISIBLE

                binding?.swipeRefresh?.isRefreshing = false
                binding?.errorView?.visibility = View.GONE
                binding?.emptyView?.visibility = View.GONE
                binding?.constraintBinding?.root?.visibility = View.GONE
            }

            // Refresh, RefreshGenres and GenresInitialized (the refresh requests and the genre
            // bar's own load) leave the panels as they are.
            else -> {}
        }
    }

    // The genre bar is shown only when the adapter holds more than two items.
    fun updateGenresVisibility() {
        // No adapter counts as 0 items. For example, 2 items gives 2 > 2, false, so GONE; 3 items
        // gives VISIBLE.
        val hasGenres = (binding?.genreFilter?.adapter?.itemCount ?: 0) > 2

        binding?.genreFilter?.visibility = when (hasGenres) {
            false -> View.GONE
            true -> View.VISIBLE
        }
    }
}
