/*
 * Shows the present rewards of one coin type in a grid and connects the list's events to two view
 * models. The fragment-scoped reward view model supplies rewards, updates, row selection, details,
 * refresh state and errors, and each is observed on the view lifecycle. The activity-scoped
 * PresentsViewModel supplies the coin type filter that fetchRewards reads, and the scroll-to-top
 * signal. ListRefreshHandler, ListStateHandler, RetryAction and the adapter's actions each get
 * this fragment and a kind number that picks what they do. ListRefreshHandler reaches the list and
 * refresh layout through binding, so its work is skipped once the view is gone.
 */
package app.home2

import android.app.Activity
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ErrorListBinding4
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.browse.viewmodel.BaseMainViewModel
import app.main.viewmodel.BaseRewardViewModel
import app.main.viewmodel.PresentsViewModel
import app.main.viewmodel.RewardViewModel
import app.tracking.ScreenTracker
import app.animation.GridSpacingDecoration2
import app.ui.dialogs.bindInitializingError
import app.widget.RecyclerViewDividers
import app.sdk.dispatch.RankingRefreshListener
import com.lorvarix.comics.R

/**
 * Lists the present rewards of the coin type selected in the parent tabs.
 */
class CoinTypeListFragment : HiltFragmentBase() {
    val tracker = ScreenTracker()

    /**
     * Scoped to this fragment, so each list instance keeps its own reward state; it serves as both
     * the layout's viewModel and the adapter's presenter.
     */
    val coinViewModel: BaseRewardViewModel by viewModels<RewardViewModel>()

    /**
     * Comes from the activity's store, so it is shared with other fragments of the same activity;
     * this fragment reads the coin type filter and scroll requests from it.
     */
    val mainViewModel: PresentsViewModel by createViewModelLazy(
        PresentsViewModel::class,
        { requireActivity().viewModelStore },
    )

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views after they
     * are destroyed; every use goes through a null check for that reason.
     */
    var binding: ErrorListBinding4? = null

    /**
     * Must be assigned before onViewCreated, which builds the adapter with it and with locale;
     * reading either one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var server: ServerProvider
    lateinit var locale: LocaleSettings
    /**
     * Built by RetryAction kind 0 on the first read of value and cast to SimpleDateFormat when the
     * adapter is created; later reads reuse the same object.
     */
    val dateFormatter = lazy(RetryAction(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ErrorListBinding4.inflate(LayoutInflater.from(context), container, false).apply {
        viewModel = coinViewModel
        // Lets the layout's data bindings follow coinViewModel's LiveData only while the view
        // exists.
        lifecycleOwner = viewLifecycleOwner
        binding = this
    }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The two error views get separate retry actions, RetryAction kind 3 and kind 1.
        binding
            ?.retryErrorView
            ?.setOnActionClickListener(RetryAction(this, 3)::invoke)
        binding?.errorView?.setOnActionClickListener(RetryAction(this, 1)::invoke)
        binding?.errorView?.let {
            // Binds the error view to the view model's initializing and auth errors; the download
            // callback takes its result from RetryAction kind 2, cast to Activity?.
            it.bindInitializingError(
                lifecycleOwner = viewLifecycleOwner,
                initializingError = coinViewModel.error(),
                onDownloadContent = { RetryAction(this, 2)() as Activity? },
                authError = coinViewModel.errorAction(),
            )
        }
        // refreshHandler is ListRefreshHandler kind 2, which records the comic selection and opens
        // the episodes for the alias string it receives.
        val adapter =
            PresentRewardAdapter(
                lifecycleOwner = viewLifecycleOwner,
                presenter = coinViewModel,
                server = server,
                locale = locale,
                dateFormat = dateFormatter.value as SimpleDateFormat,
                // The three sizes in the adapter's order (its thumbnail width, height, radius).
                imageWidth = resources.getDimensionPixelSize(R.dimen.padding_8),
                imageHeight = resources.getDimensionPixelSize(R.dimen.spacing_horizontal),
                imageRadius = resources.getDimensionPixelSize(R.dimen.spacing_normal),
                // TitleMessageAction kind 1 shows the reward's description, kind 0 opens its
                // restrictions; ActivityEntryPoint kind 0 receives the present.
                titleAction = TitleMessageAction(this, 1),
                multiAction = ActivityEntryPoint(this, 0),
                refreshHandler = ListRefreshHandler(this, 2),
                messageAction = TitleMessageAction(this, 0),
            )
        binding
            ?.recyclerView
            ?.apply {
                // With no item animator, row changes from updateItemState and list updates appear
                // at once, without change animations.
                itemAnimator = null
                // Tablets get two columns and other devices one; the same count goes to the
                // spacing decoration so the gaps match the columns.
                val spans = if (resources.getBoolean(R.bool.isTablet)) 2 else 1
                layoutManager = GridLayoutManager(context, spans)
                addItemDecoration(
                    GridSpacingDecoration2(
                        spans,
                        resources,
                        R.dimen.present_spacing_horizontal,
                        R.dimen.present_spacing_horizontal,
                        R.dimen.present_spacing_vertical,
                        R.dimen.present_spacing_vertical,
                        R.dimen.present_spacing_edge,
                        R.dimen.present_spacing_edge,
                    ),
                )
                adapter.attachRecyclerView(this)
                this.adapter = adapter
                RecyclerViewDividers.addDivider(this, resources, R.drawable.icon_ad, 0)
            }?.also {
                // This block runs only when binding and its recyclerView exist, so with no view no
                // list observers are registered; observers on viewLifecycleOwner are removed with
                // the view and added again on the next onViewCreated.
                val rewardsHandler = ListStateHandler(adapter, this, 0)
                coinViewModel.rewards().observe(viewLifecycleOwner) { rewardsHandler(it) }
                val updatesHandler = ListStateHandler(adapter, this, 1)
                coinViewModel.rewardUpdates().observe(viewLifecycleOwner) { updatesHandler(it) }
                // A (position, rewarding) pair marks that row as rewarding or not; null changes nothing.
                coinViewModel.selection().observe(viewLifecycleOwner) {
                    // The cast checks only that the value is a Pair; its element types are checked
                    // only when first and second are read.
                    @Suppress("UNCHECKED_CAST")
                    val pair = it as Pair<Int, Boolean>?
                    if (pair != null) {
                        adapter.updateItemState(pair.first, isRewarding = pair.second)
                    }
                }
                val detailsHandler = ListStateHandler(this, adapter)
                coinViewModel.rewardDetails().observe(viewLifecycleOwner) { detailsHandler(it) }
            }
        // Kind 1 copies the refreshing flag to the refresh layout and clears the adapter's
        // itemStates when the flag turns true.
        val refreshingHandler = ListRefreshHandler(this, 1)
        coinViewModel.refreshing().observe(viewLifecycleOwner) { refreshingHandler(it) }
        // A pull-to-refresh fetches with isNew true, while the first load below passes false.
        binding?.refreshLayout?.setOnRefreshListener { fetchRewards(true) }

        // Kind 0 ignores the emitted value and smooth-scrolls the list to position 0.
        val scrollHandler = ListRefreshHandler(this, 0)
        mainViewModel
            .scrollToTop()
            .observe(viewLifecycleOwner) { scrollHandler(it) }

        fetchRewards(false)
    }

    /**
     * Fetches only when the shared coin type filter has a value; with a null filter nothing is
     * requested and the list stays as it is.
     */
    fun fetchRewards(isNew: Boolean) {
        mainViewModel.coinTypeFilter().value?.run {
            coinViewModel.fetch(this, isNew)
        }
    }
}
