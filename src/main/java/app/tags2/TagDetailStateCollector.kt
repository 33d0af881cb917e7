/*
 * On each UiModel, redraws the tag detail sheet from the stored preference: one of two images
 * marks the filter and one of two marks the order. Each of the four containers is also wired to
 * its filter or order action while it has no click listener, with clicks throttled and collected
 * in the fragment's view lifecycle scope. Every step reads fragment.binding again and does nothing
 * once the view is gone.
 */
package app.tags2

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.comment.UiModel
import app.flow.throttleFirst
import app.flow.clicks
import com.lorvarix.library.data.core.tag.TagDetailPreference
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TagDetailStateCollector constructor(
    private val fragment: TagDetailFragment
) : FlowCollector<UiModel> {

    override suspend fun emit(uiModel: UiModel) {
        // A null preference hides all four indicator images.
        val preference = uiModel.preference

        val filter = preference?.filter
        val binding = fragment.binding
        val firstImage = binding?.firstImage
        val secondImage = binding?.secondImage
        // Both images are needed; if either one or the binding is missing, their visibility is
        // left as it was.
        if (firstImage != null && secondImage != null) {
            when (filter) {
                null -> {
                    firstImage.visibility = View.INVISIBLE
                    secondImage.visibility = View.INVISIBLE
                }

                TagDetailPreference.Filter.All -> {
                    firstImage.visibility = View.VISIBLE
                    secondImage.visibility = View.INVISIBLE
                }

                TagDetailPreference.Filter.Completed -> {
                    firstImage.visibility = View.INVISIBLE
                    secondImage.visibility = View.VISIBLE
                }
            }
        }

        val binding2 = fragment.binding
        val c = binding2?.firstContainer
        // The listener check stops repeated emissions from launching another click collector on a
        // container that is already listening.
        if (c != null && !c.hasOnClickListeners()) {
            // Taps are throttled with a 1000 ms window before AllFilterAction runs, and the
            // collection ends with the view lifecycle scope.
            var click = c.clicks()
            click = click.throttleFirst(1000L)
            click = click.onEach(AllFilterAction(fragment, null) as suspend (Unit) -> Unit)
            click.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }

        val binding3 = fragment.binding
        val secondContainer = binding3?.secondContainer
        if (secondContainer != null && !secondContainer.hasOnClickListeners()) {
            // Same wiring as the first container, but running CompletedFilterAction.
            var service = secondContainer.clicks()
            service = service.throttleFirst(1000L)
            service = service.onEach(CompletedFilterAction(fragment, null) as suspend (Unit) -> Unit)
            service.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }

        val order = preference?.order
        val binding4 = fragment.binding
        val fourthImage = binding4?.fourthImage
        val thirdImage = binding4?.thirdImage
        // Both order images are needed, as with the filter pair.
        if (fourthImage != null && thirdImage != null) {
            // Order mirrors the filter: Popular shows fourthImage, New shows thirdImage, and null
            // hides both.
            when (order) {
                null -> {
                    fourthImage.visibility = View.INVISIBLE
                    thirdImage.visibility = View.INVISIBLE
                }

                TagDetailPreference.Order.Popular -> {
                    fourthImage.visibility = View.VISIBLE
                    thirdImage.visibility = View.INVISIBLE
                }

                TagDetailPreference.Order.New -> {
                    fourthImage.visibility = View.INVISIBLE
                    thirdImage.visibility = View.VISIBLE
                }
            }
        }

        val binding5 = fragment.binding
        val c2 = binding5?.fourthContainer
        // The fourth container drives PopularOrderAction and the third drives NewOrderAction, each
        // wired once in the same way as the filter containers.
        if (c2 != null && !c2.hasOnClickListeners()) {
            var click2 = c2.clicks()
            click2 = click2.throttleFirst(1000L)
            click2 = click2.onEach(PopularOrderAction(fragment, null) as suspend (Unit) -> Unit)
            click2.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }

        val binding6 = fragment.binding
        val c3 = binding6?.thirdContainer
        if (c3 != null && !c3.hasOnClickListeners()) {
            var click3 = c3.clicks()
            click3 = click3.throttleFirst(1000L)
            click3 = click3.onEach(NewOrderAction(fragment, null) as suspend (Unit) -> Unit)
            click3.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }
    }
}
