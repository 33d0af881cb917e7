package app.calendar

import com.lorvarix.library.data.core.calendar.CalendarMonth

// Kinds 0, 9 and 14 of RunnableDispatcher, which no caller constructs (CalendarEventCollector scrolls
// the calendar with its own callbacks; kind 9 only from the left-out episode/list/EpisodeListSubmitter;
// kind 14 and its constructor from nowhere): another version's app code, moved here unchanged; left out of
// the build. Its CallbackDispatcher kind 0 is DispatchFunctionOtherVersion kind 0.
class RunnableDispatcherOtherVersion(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?
) : Runnable {

    // Shows or hides the two scroll arrows of a horizontal list.
    constructor(
        owner: ScrollIndicatorHost,
        recyclerView: RecyclerView,
        startIndicator: View,
        endIndicator: View
    ) : this(recyclerView, 14, startIndicator, endIndicator)

    override fun run() {
        when (kind) {
            9 -> {
                val fragment = arg1 as EpisodeAutoScrollFragment
                val resources = fragment.resources
                val displayMetrics = fragment.resources.displayMetrics
                // Unit 1 is COMPLEX_UNIT_DIP, so this is 64dp in pixels. At density 2.0 that gives
                // 128 px.
                val paddingBottom = TypedValue.applyDimension(
                    1,
                    64f,
                    displayMetrics
                ).toInt()
                val recyclerView = target as ComicEpisodeContentsScrollRecyclerView
                AppContainer.applyDrawable(recyclerView, resources, 2131231199, paddingBottom)
                recyclerView.setOnFirstVisibleIndexChanged(fragment.ViewerEventHandler(0))
                val job = fragment.scrollJob
                // The previous collector is cancelled before a new one starts, so a repeated setup
                // never leaves two jobs collecting into the same list.
                job?.cancel(null)
                val launch = fragment.lifecycleScope.launch(
                    block = {
                        with(ScrollEpisodeCollector(recyclerView, fragment)) { collectScroll() }
                    }
                )
                fragment.scrollJob = launch
                recyclerView.setOnSingleTapConfirmed(fragment.ViewerEventHandler(1))
                recyclerView.setOnZoomChanged(fragment.GestureTrackingHandler(recyclerView))
                recyclerView.setOnScrolledToEdge(NextVelnoRioHandler(fragment, recyclerView))
                recyclerView.setOnScrollStateChangedListener(fragment.ViewerEventHandler(2))
                recyclerView.setOnScrollEndedListener(ScrollEndedHandler(fragment, 1))
                val shouldRestorePosition = fragment.comicViewModel.shouldRestorePosition()
                when (shouldRestorePosition) {
                    true -> {
                        // Restores the saved position, limited to the last image item of the list.
                        val currentList = arg2 as List<*>
                        var lastImageIndex: Int? = null
                        for (index in currentList.lastIndex downTo 0) {
                            if (currentList.getOrNull(index) is ImageBytesItem) {
                                lastImageIndex = index
                                break
                            }
                        }
                        val layoutPosition = lastImageIndex ?: 0
                        val firstVisibleItemPosition = fragment.stampViewModel.firstVisibleItemPosition().value as Int?
                        fragment.moveToPosition(
                            (firstVisibleItemPosition ?: 0).coerceIn(0, maxOf(layoutPosition, 0))
                        )
                    }

                    // Without a restore, the stored position is reset so it cannot be applied
                    // later.
                    false -> fragment.comicViewModel.resetPosition()
                }
                return
            }

            14 -> {
                // Direction -1 tests whether the list can scroll toward its start and 1 toward its
                // end. Each arrow shows only when that direction can still scroll.
                val canScrollHorizontally = (target as RecyclerView).canScrollHorizontally(-1)
                val canScrollHorizontally2 = (target as RecyclerView).canScrollHorizontally(1)
                (arg1 as View).setVisibility(
                    if (canScrollHorizontally) 0 else 8
                )
                (arg2 as View).setVisibility(
                    if (canScrollHorizontally2) 0 else 8
                )
                return
            }
            0 -> {
                val fragment = target as CalendarFragment
                val month = arg2 as CalendarMonth
                // arg1 is the month key string and arg2 the CalendarMonth, the reverse of the
                // order passed on to CallbackDispatcher.
                val monthKey = arg1 as String
                fragment.scrollToMonth(monthKey, CallbackDispatcher(fragment, 0, month, monthKey))
                return
            }
        }
    }
}
