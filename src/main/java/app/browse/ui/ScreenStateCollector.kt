/*
 * Collects the view model's screen state and, for each state, binds the tag search screen: the
 * include and exclude group filter lists, the selected include and exclude tags, the result count
 * and sort header, pull-to-refresh, the paged comic list, and the loading, empty and error views.
 * One-time setup is guarded so that it runs only on the first state after the view exists. The
 * guards are a null adapter, a missing item decoration, no click listener yet, or a view tag not
 * yet true. Later states only resubmit lists and change visibility. Setting up the comic list
 * launches two jobs. One turns adapter load states into LoadState dispatches, which come back as
 * state.pribeTo. The other feeds pagingData into the adapter. Every view access goes through the
 * nullable binding, so a state that arrives without a view changes nothing.
 */
package app.browse.ui


import com.lorvarix.comics.R
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.lorvarix.library.core.recyclerview.HorizontalItemDecoration
import app.comic.detail.AppBarOffsetListener
import app.flow.throttleFirst
import app.paging2.collectLoadStates
import app.coroutine.NoArgFunction
import app.tagsearch.TagSearchFilterEmitter
import androidx.lifecycle.viewModelScope
import app.paging2.resetAndSubmit
import app.tagsearch.LoadState
import com.lorvarix.library.data.core.tag.search.TagSearchPreference.Order
import app.tagsearch.RefreshState
import app.util7.formatWithSeparators
import app.widget.addDivider
import app.flow.clicks
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal suspend fun TagSearchFragment.collectScreenState() {
    // collectLatest cancels any unfinished handling of an older state when a newer one arrives.
    viewModel.state.collectLatest { state ->
        val includeGroup = state.includeGroups
        binding?.sectionList?.let {
            // A null adapter marks the first pass for this view, and removing the item animator
            // means resubmitted lists are not animated.
            if (it.adapter == null) {
                it.itemAnimator = null
                it.adapter = includeGroupFilterAdapter.value
            }
        }
        includeGroupFilterAdapter.value.submitList(includeGroup)
        // A null or filter-less exclude group leaves these views as they were; their visibility is
        // settled at the end through hasFilter.
        state.excludeGroup?.let { excludeGroup ->
            if (excludeGroup.filters.isNotEmpty()) {
                binding?.excludeGroup?.let { excludeGroupBinding ->
                    excludeGroupBinding.title.text = excludeGroup.category
                    val header = excludeGroupBinding.header
                    // Without this check, every state would start another click collector on the
                    // same header.
                    if (!header.hasOnClickListeners()) {
                        header.clicks()
                            .throttleFirst(1000L)
                            .onEach { viewModel.toTagSearch() }
                            .launchIn(viewLifecycleOwner.lifecycleScope)
                    }
                    excludeGroupBinding.filterList.let {
                        // The count check keeps each new state from stacking another spacing
                        // decoration on the list.
                        if (it.itemDecorationCount < 1) {
                            it.addItemDecoration(
                                HorizontalItemDecoration(
                                    resources,
                                    R.dimen.base_w3,
                                    R.dimen.base_w3,
                                    R.dimen.base_h1,
                                    R.dimen.base_h1,
                                    R.dimen.base_w1,
                                    R.dimen.base_w1
                                )
                            )
                        }
                        if (it.adapter == null) {
                            it.itemAnimator = null
                            it.adapter = excludeGroupFilterAdapter.value
                        }
                    }
                    excludeGroupFilterAdapter.value.submitList(excludeGroup.filters)
                }
            }
        }
        state.selection?.let { selection ->
            binding?.tagSearchHeader?.includeSection?.let {
                // Each section hides itself when no tag of its kind is selected.
                it.container.isVisible = !selection.include.isEmpty()
                // The view tag acts as a once-only flag; a null tag also passes, so the icon is
                // set on the first state only.
                if (it.toggle.tag != true) {
                    it.toggle.tag = true
                    it.toggle.setImageResource(R.drawable.ic_toggle_include)
                }
                if (it.list.adapter == null) {
                    it.list.itemAnimator = null
                    it.list.adapter = includeTagAdapter.value
                }
                // The selection is copied into a new List on every state before it reaches the
                // adapter.
                includeTagAdapter.value.submitList(selection.include.toList())
            }
            binding?.tagSearchHeader?.excludeSection?.let {
                it.container.isVisible = !selection.exclude.isEmpty()
                if (it.toggle.tag != true) {
                    it.toggle.tag = true
                    it.toggle.setImageResource(R.drawable.ic_toggle_exclude)
                }
                if (it.list.adapter == null) {
                    it.list.itemAnimator = null
                    it.list.adapter = excludeTagAdapter.value
                }
                excludeTagAdapter.value.submitList(selection.exclude.toList())
            }
            binding?.tagSearchHeader?.resetButton?.let { resetButton ->
                if (!resetButton.hasOnClickListeners()) {
                    resetButton.clicks()
                        .throttleFirst(1000L)
                        .onEach { viewModel.resetSelection() }
                        .launchIn(viewLifecycleOwner.lifecycleScope)
                }
            }
        }
        state.header?.let { header ->
            binding?.selectionContainer?.let { containerBinding ->
                containerBinding.container.isVisible = true
                val actionHelpView = containerBinding.onlyTotalMatchActionHelp
                val switchView = containerBinding.onlyTotalMatchSwitch
                val switchActionView = containerBinding.onlyTotalMatchSwitchAction
                // Without an attached context, the sort button gets an empty string.
                val orderNameWithSize: CharSequence = context?.let { context ->
                    val orderName = when (header.order) {
                        Order.Accuracy -> context.getString(R.string.search_order_accuracy)
                        Order.Popular -> context.getString(R.string.search_order_popular)
                        Order.New -> context.getString(R.string.search_order_new)
                        else -> context.getString(R.string.search_order_accuracy)
                    }
                    // Any exception while formatting or setting spans leaves the button with an
                    // empty SpannableStringBuilder instead of throwing.
                    runCatching {
                        // A negative count is clamped to 0, so both the plural choice and the
                        // shown number are never negative.
                        val totalCount = header.totalCount.coerceAtLeast(0)
                        val formattedCount = formatWithSeparators(totalCount)
                        val quantityString = context.resources.getQuantityString(
                            R.plurals.search_tip_result_count,
                            totalCount
                        )
                        // For example, if formattedCount were "1,234" and the plural pattern "%s
                        // results", fullText would be "1,234 results / Popular".
                        val fullText = String.format(quantityString, formattedCount) + " / " + orderName
                        SpannableStringBuilder().apply {
                            append(fullText)
                            // indexOf returns the first slash in fullText; in the example above,
                            // that is index 14.
                            val delimeterIndex = fullText.indexOf("/")
                            // Text after the count up to the separator, then the separator itself
                            setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_primary)),
                                formattedCount.length,
                                delimeterIndex,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.line_1)),
                                delimeterIndex,
                                delimeterIndex + 1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }.getOrNull() ?: SpannableStringBuilder()
                } ?: ""
                val sortButton = containerBinding.sortButton
                sortButton.text = orderNameWithSize
                // The switch only mirrors header.totalMatch; taps on switchActionView ask the view
                // model to switch, and the new value comes back in a later state.
                switchView.isChecked = header.totalMatch
                if (!sortButton.hasOnClickListeners()) {
                    sortButton.clicks()
                        .throttleFirst(1000L)
                        .onEach { viewModel.toSortDialog() }
                        .launchIn(viewLifecycleOwner.lifecycleScope)
                }
                if (!actionHelpView.hasOnClickListeners()) {
                    actionHelpView.clicks()
                        .throttleFirst(1000L)
                        .onEach { viewModel.toTotalMatchHelpDialog() }
                        .launchIn(viewLifecycleOwner.lifecycleScope)
                }
                if (!switchActionView.hasOnClickListeners()) {
                    switchActionView.clicks()
                        .throttleFirst(1000L)
                        .onEach { viewModel.switchTotalMatch() }
                        .launchIn(viewLifecycleOwner.lifecycleScope)
                }
            }
        }
        binding?.let {
            it.refreshLayout.let { refreshLayout ->
                if (it.appbar.tag != true) {
                    it.appbar.tag = true
                    it.appbar.addOnOffsetChangedListener(AppBarOffsetListener(refreshLayout, 4))
                }
                it.refreshLayout.let { refreshLayoutTag ->
                    if (refreshLayoutTag.tag != true) {
                        refreshLayoutTag.tag = true
                        // A pull-to-refresh calls loadComics with true.
                        refreshLayoutTag.setOnRefreshListener {
                            viewModel.loadComics(true)
                        }
                    }
                }
            }
        }
        // The list displays comicFooterAdapter, while load states and paging data go through
        // comicAdapter.
        binding?.comicList?.let {
            if (it.adapter == null) {
                it.addDivider(it.resources, R.drawable.item_comic_divider, 0)
                it.itemAnimator = null
                it.adapter = comicFooterAdapter.value
                // Any earlier job is cancelled before a new one is launched, so each field tracks
                // at most one collector.
                primaryJob?.cancel()
                primaryJob = viewLifecycleOwner.lifecycleScope.launch {
                    // The comic list's refresh states become the view model's pribeTo: a load is
                    // Refreshing while the swipe indicator runs, else Initializing; a finished load
                    // is Empty or Initialized; a failure is Error (comicErrorView's action retries).
                    comicAdapter.value.collectLoadStates(
                        setLoadingAction = NoArgFunction {
                            // The swipe indicator is read when loading starts, so a user-started
                            // refresh is reported as Refreshing.
                            viewModel.dispatch(
                                if (binding?.refreshLayout?.isRefreshing == true) LoadState.Refreshing
                                else LoadState.Initializing
                            )
                        },
                        setEmptyAction = { empty -> viewModel.dispatch(if (empty) LoadState.Empty else LoadState.Initialized) },
                        setErrorAction = { viewModel.dispatch(LoadState.Error) }
                    )
                }
                secondaryJob?.cancel()
                secondaryJob = viewLifecycleOwner.lifecycleScope.launch {
                    // collectLatest moves on to each newer PagingData, which resetAndSubmit hands
                    // to comicAdapter.
                    viewModel.pagingData.collectLatest {
                        comicAdapter.value.resetAndSubmit(it)
                    }
                }
            }
        }
        // The listener is set again on every state.
        binding?.comicErrorView?.setOnActionClickListener { comicAdapter.value.retry() }
        binding?.groupErrorView?.setOnActionClickListener {
            // The groups load again: the same TagGroupsLoad event the screen starts with
            // (TagSearchFragment.onViewCreated); the group lists are plain lists with no retry.
            viewModel.viewModelScope.launch { TagSearchFilterEmitter(viewModel)() }
        }
        val groupRefreshState = state.groupState
        val comicRefreshState = state.pribeTo
        // The comic and group indicators hide one another only while the other one is Refreshing.
        // For example, comics Initializing while groups are Refreshing hides comicLoading and
        // leaves only the swipe indicator.
        binding?.comicLoading?.let {
            it.isVisible =
                comicRefreshState == LoadState.Initializing && groupRefreshState != RefreshState.Refreshing
        }
        binding?.comicEmpty?.let {
            it.isVisible =
                comicRefreshState == LoadState.Empty && groupRefreshState != RefreshState.Refreshing
        }
        binding?.comicErrorLayout?.let {
            it.isVisible =
                comicRefreshState == LoadState.Error && groupRefreshState != RefreshState.Refreshing
        }
        binding?.groupLoading?.let {
            it.isVisible =
                groupRefreshState == RefreshState.Initializing && comicRefreshState != LoadState.Refreshing
        }
        binding?.groupErrorView?.let {
            it.isVisible =
                groupRefreshState == RefreshState.Error && comicRefreshState != LoadState.Refreshing
        }
        // The swipe indicator runs while either side is Refreshing; for example, groups
        // Initialized with comics Refreshing gives true.
        binding?.refreshLayout?.let {
            it.isRefreshing =
                groupRefreshState == RefreshState.Refreshing || comicRefreshState == LoadState.Refreshing
        }
        // This is true only when a selection exists with at least one include or exclude tag. A
        // null selection gives false, which shows selectionEmpty and hides the selection
        // container.
        val hasSelection =
            (state.selection != null && state.selection.include.isNotEmpty()) || ((state.selection != null && state.selection.exclude.isNotEmpty()))
        binding?.tagSearchHeader?.resetContainer?.isVisible = hasSelection
        binding?.selectionContainer?.container?.isVisible = hasSelection
        binding?.selectionEmpty?.isVisible = !hasSelection
        // A null exclude group or an empty filter list hides the filter container.
        val hasFilter = !state.excludeGroup?.filters.isNullOrEmpty()
        binding?.excludeGroup?.filterContainer?.isVisible = hasFilter
    }
}
