/*
 * Binds each uiState emission from the fragment's ViewModel to its views, using collectLatest so a
 * newer state cancels work still running for an older one. Each section re-reads fragment.binding
 * and skips itself when the binding or its view is null. One-time wiring of the toolbar, click
 * flows, RecyclerView setup, adapter and refresh listener is guarded by view tags, listener checks
 * or adapter presence, so repeated emissions update text without stacking listeners or collectors.
 * The adapter's collectors are kept in fragment jobs and cancelled before being relaunched.
 * Finally the state is handed to showState.
 */
package app.calendar2


import com.lorvarix.comics.R
import android.icu.util.Calendar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.animation.SpacingItemDecoration2
import app.braze.tasks.ActionDispatcher
import app.calendar.EventCollector
import app.widget.RecyclerViewDividers
import app.paging2.collectLoadStates
import app.paging2.withRetryFooter
import app.flow.clicks
import app.flow.throttleFirst
import app.viewmodel4.getActionBar
import app.viewmodel4.setTitleOrResource
import app.viewmodel4.setToolbar
import com.google.android.material.appbar.MaterialToolbar
import java.util.Date
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UiStateCollector constructor(
    private val fragment: SearchTagSectionsFragment,
) {

    public suspend fun run() {
        val fragment = fragment
        fragment.viewModel.uiState.collectLatest {
            // date may be null, and the title is then null as well.
            val date = it.date

            val binding = fragment.binding

            if (binding != null) {
                val toolbarBinding = binding.toolbar
                if (toolbarBinding != null) {
                    val toolbar: MaterialToolbar = toolbarBinding.defaultToolbar
                    // The tag marks this toolbar as installed, so setToolbar and the up button run
                    // once per toolbar view rather than on every state.
                    if (toolbar.getTag() == null) {
                        toolbar.setTag(true)
                        fragment.setToolbar(toolbar)
                        fragment.getActionBar()?.setDisplayHomeAsUpEnabled(true)
                    }
                    // Splits the date into year, month and day and formats it as the title
                    val actionBarTitle: String? = date
                        ?.let { dates1 ->
                            var dates2 = dates1.split("-")
                            // Only exactly three dash-separated parts produce a Triple, and any
                            // other count makes the title null; parseInt throws
                            // NumberFormatException on a non-numeric part, which propagates out of
                            // the collector.
                            val pair = if (dates2
                                    .size == 3) Triple(
                                first = Integer.parseInt(dates2
                                    .get(0)),
                                second = Integer.parseInt(dates2
                                    .get(1)),
                                third = Integer
                                    .parseInt(dates2
                                        .get(2)),
                            ) else null

                            pair
                        }
                        ?.let { pair ->
                            val gmt =
                                Calendar.getInstance()
                            // Calendar months are zero-based, so a month part of 3 becomes index
                            // 2; the time of day stays at the current time because the instance
                            // starts at now.
                            gmt.set(
                                pair.first,
                                pair.second - 1,
                                pair.third
                            )
                            val timeInMillis = gmt.timeInMillis

                            // The resulting millis are wrapped in a Date and formatted with the
                            // value held by lazyContent.
                            fragment.lazyContent.value
                                .format(Date(timeInMillis))
                        }
                    fragment.setTitleOrResource(
                        actionBarTitle,
                        null
                    )
                }
            }

            val binding1 = fragment.binding

            if (binding1 != null) {
                val actionView = binding1.button
                if (actionView != null) {
                    val filter = it.preference?.filter
                    // A null filter maps to -1; otherwise the filter ordinal is looked up in the
                    // BrinoLin table, and only results 1, 2 and 3 choose a label, so any other
                    // filter leaves the button text as it was.
                    var value = when (
                        if (filter == null) -1
                        else BrinoLin.`$SwitchMap$com$lorvarix$library$data$core$calendar$CalendarPreference$Filter`.get(
                            index = filter.ordinal
                        )
                    ) {
                        1 -> R.string.all_today
                        2 -> R.string.unread
                        3 -> R.string.oboro
                        else -> null
                    }

                    if (value != null) {
                        var newInstance = value.toInt()
                        // Comparing against the stored resource id skips resetting identical text
                        // on every emission.
                        if (actionView.getTag() != newInstance) {
                            actionView.setTag(newInstance)
                            actionView.setText(newInstance)
                        }
                    }

                    // Click wiring happens only while the button has no click listener, so later
                    // states do not add another collector; the flow runs in the view lifecycle
                    // scope and stops when the view is destroyed.
                    if (!actionView.hasOnClickListeners()) {
                        actionView
                            .clicks()
                            .throttleFirst(1000L)
                            .onEach(CalendarFetchCoroutine(fragment, null) as suspend (Unit) -> Unit)
                            .launchIn(fragment.getViewLifecycleOwner().lifecycleScope)
                    }
                }
            }

            val binding2 = fragment.binding

            if (binding2 != null) {
                val actionView = binding2.actionView
                if (actionView != null) {
                    // Same guard as the filter button, but clicks here start
                    // CalendarRefreshCoroutine instead of CalendarFetchCoroutine.
                    if (!actionView.hasOnClickListeners()) {
                        actionView
                            .clicks()
                            .throttleFirst(1000L)
                            .onEach(CalendarRefreshCoroutine(fragment, null) as suspend (Unit) -> Unit)
                            .launchIn(fragment.getViewLifecycleOwner().lifecycleScope)
                    }
                }
            }

            val binding3 = fragment.binding

            if (binding3 != null) {
                val recyclerView = binding3.contactsRecyclerView
                if (recyclerView != null) {
                    // Having no decoration means this RecyclerView has not been set up yet;
                    // spacing, divider and layout manager are added together so later emissions do
                    // not add duplicates.
                    if (recyclerView.getItemDecorationCount() < 1) {
                        val spacingItemDecoration2 = SpacingItemDecoration2(
                            fragment.getResources(),
                            2131166473,
                            2131166473,
                            2131166473,
                            2131166167,
                            2131166473,
                            2131166473,
                        )
                        recyclerView.addItemDecoration(
                            spacingItemDecoration2
                        )

                        RecyclerViewDividers.addDivider(
                            recyclerView,
                            fragment.getResources(), 2131231197, 0
                        )
                        // Two columns when the is_tablet resource is true, otherwise one.
                        recyclerView.setLayoutManager(
                            GridLayoutManager(
                                fragment.getContext(),
                                if (fragment.getResources()
                                        .getBoolean(R.bool.is_tablet)) 2 else 1
                            )
                        )
                    }

                    // The adapter is built once per RecyclerView; the RecyclerView gets the
                    // retry-footer wrapper, while both collectors below talk to the inner paging
                    // adapter.
                    if (recyclerView.getAdapter() == null) {
                        val fragment2 = fragment
                        val comicPagingAdapter = ComicPagingAdapter(
                            fragment.getViewLifecycleOwner(),
                            fragment.serverProvider, fragment2.getResources()
                                .getDimensionPixelSize(R.dimen.poster_card_view_thumb_width),
                            fragment2.getResources()
                                .getDimensionPixelSize(R.dimen.poster_card_view_thumb_height),
                            fragment2.getResources()
                                .getDimensionPixelSize(R.dimen.poster_card_view_thumb_roundness),
                            ComicEventHandler(fragment, 0),
                            ComicEventHandler(fragment, 1)
                        )

                        recyclerView.setAdapter(
                            comicPagingAdapter.withRetryFooter(
                                fragment.getViewLifecycleOwner(),
                                ActionDispatcher(comicPagingAdapter, 11)
                            )
                        )
                        // Cancelling the previous load-state job before storing the new one leaves
                        // a single load-state collector, bound to the current adapter.
                        var job = fragment.stateJob
                        if (job != null) {
                            job.cancel(null)
                        }

                        fragment.stateJob = fragment.getViewLifecycleOwner()
                            .lifecycleScope.launch(
                                block = {
                                    comicPagingAdapter.collectLoadStates(
                                        FragmentActionLambda(fragment, 2),
                                        ComicEventHandler(fragment, 2),
                                        ComicEventHandler(fragment, 3)
                                    )
                                })

                        // Same cancel-then-replace rule for the collector that feeds
                        // fragment.viewModel.comics into the new adapter through EventCollector.
                        var job1 = fragment.sectionsJob

                        if (job1 != null) {
                            job1.cancel(null)
                        }

                        fragment.sectionsJob = fragment.getViewLifecycleOwner().lifecycleScope
                            .launch {
                                val events = fragment.viewModel.comics

                                events.collect(
                                    EventCollector(comicPagingAdapter, 1))
                            }
                    }

                }
            }

            val binding4 = fragment.binding

            if (binding4 != null) {

                var refreshLayout = binding4.refreshLayout

                if (refreshLayout != null) {
                    var viewRefreshLayout = refreshLayout

                    val tag = refreshLayout.getTag()
                    // Only a Boolean true tag counts as installed; any other tag, including null,
                    // causes the refresh listener to be set and the tag written.
                    if (tag !is Boolean || true != tag) {
                        refreshLayout.setTag(true)
                        viewRefreshLayout.setOnRefreshListener(ComicListListener(fragment))
                    }
                }
            }

            val binding5 = fragment.binding
            if (binding5 != null) {
                val errorView = binding5.errorView
                if (errorView != null) {
                    // Unlike the other views, the error view's action listener is reassigned on
                    // every emission.
                    errorView
                        .setOnActionClickListener { FragmentActionLambda(fragment, 0)() }
                }
            }

            // The state is shown after all views are wired, once per emission.
            fragment.showState(it.state)
        }
    }
}
