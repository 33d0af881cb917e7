/*
 * Collects UI models into ComicFragment's view, keeping its three filter icons and their tap
 * handlers in step with the stored filter preference. Each emission first shows at most one icon,
 * chosen by the filter's ordinal. It then makes sure each of the three layouts has a throttled
 * click flow feeding its filter-selection handler. Both steps read the fragment's binding again on
 * every emission, so once the view is gone they change nothing.
 */
package app.calendar2

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.calendar4.UiModel
import app.flow.throttle
import app.flow.clicks
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FilterVisibilityCollector(
    val fragment: ComicFragment
) : FlowCollector<UiModel> {
    override suspend fun emit(value: UiModel) {

        // A missing preference or a missing filter both give null here, and null hides all three
        // icons below.
        val general = value.preference?.filter

        fragment.binding?.run {
            val arrowImage = arrowImage
            val menuImage = menuImage
            val closeImage = closeImage

            // If any of the three images is absent from the binding, no visibility is changed at
            // all.
            if (arrowImage != null && menuImage != null && closeImage != null) {
                // Example: a filter at ordinal 1 makes only menuImage VISIBLE, and the other two
                // stay INVISIBLE, keeping their space. An ordinal above 2 reaches the throw.
                when (general?.ordinal) {
                    null -> {
                        arrowImage.visibility = View.INVISIBLE
                        menuImage.visibility = View.INVISIBLE
                        closeImage.visibility = View.INVISIBLE
                    }
                    0 -> {
                        arrowImage.visibility = View.VISIBLE
                        menuImage.visibility = View.INVISIBLE
                        closeImage.visibility = View.INVISIBLE
                    }
                    1 -> {
                        arrowImage.visibility = View.INVISIBLE
                        menuImage.visibility = View.VISIBLE
                        closeImage.visibility = View.INVISIBLE
                    }
                    2 -> {
                        arrowImage.visibility = View.INVISIBLE
                        menuImage.visibility = View.INVISIBLE
                        closeImage.visibility = View.VISIBLE
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        fragment.binding?.arrowLayout?.apply {
            // The listener check keeps later emissions from launching another click flow once the
            // layout has a listener. Each flow runs in the view lifecycle scope, so it ends with
            // the view.
            if (!hasOnClickListeners()) {
                clicks().throttle(1000L)
                    .onEach(SelectAllFilter(fragment, null) as suspend (Unit) -> Unit)
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            }
        }

        fragment.binding?.menuLayout?.apply {
            if (!hasOnClickListeners()) {
                clicks().throttle(1000L)
                    .onEach(SelectPrintedFilter(fragment, null) as suspend (Unit) -> Unit)
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            }
        }

        fragment.binding?.closeLayout?.apply {
            if (!hasOnClickListeners()) {
                clicks().throttle(1000L)
                    .onEach(SelectScheduledFilter(fragment, null) as suspend (Unit) -> Unit)
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            }
        }
    }

}
