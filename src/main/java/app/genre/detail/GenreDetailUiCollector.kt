/*
 * Turns each UiModel into the look of the filter sheet. For filter and for order, it shows one of
 * two indicators and turns the chosen label selected grey. On any state, it also wires each of the
 * four option views that has no click listener yet. Each gets a throttled click flow that runs a
 * selection coroutine in the view lifecycle scope. Every view is reached through fragment.binding,
 * so a state that arrives with no view changes nothing.
 */
package app.genre.detail

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.flow.throttleFirst
import app.genre.detail2.UiModel
import app.flow.clicks
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GenreDetailUiCollector(
    private val fragment: GenreDetailFragment,
) : FlowCollector<UiModel> {

    override suspend fun emit(value: UiModel) {
        val filter = value.preference?.filter

        val allFilterIndicator = fragment.binding?.card1Image1
        val completedFilterIndicator = fragment.binding?.card1Image3
        // Both indicators must be bound, or the filter section is left untouched. card1Image1
        // marks All, card1Image3 marks Completed.
        if (allFilterIndicator != null && completedFilterIndicator != null) {
            when (filter) {
                GenreDetailPreference.Filter.All -> {
                    allFilterIndicator.visibility = View.VISIBLE
                    completedFilterIndicator.visibility = View.INVISIBLE
                    fragment.binding?.primaryText1?.setTextColor(
                        fragment.resources.getColor(
                            R.color.selected_grey,
                            null
                        )
                    )
                }

                GenreDetailPreference.Filter.Completed -> {
                    allFilterIndicator.visibility = View.INVISIBLE
                    completedFilterIndicator.visibility = View.VISIBLE
                    fragment.binding?.primaryText3?.setTextColor(
                        fragment.resources.getColor(
                            R.color.selected_grey,
                            null
                        )
                    )
                }

                // A null preference or a null filter lands here. Both indicators become INVISIBLE,
                // which keeps their space in the layout.
                null -> {
                    allFilterIndicator.visibility = View.INVISIBLE
                    completedFilterIndicator.visibility = View.INVISIBLE
                }
            }
        }
        // A view is wired only while it reports no click listener, so later states skip views that
        // already have one. Each flow is launched in the view lifecycle scope and ends with the
        // view.
        fragment.binding?.card1Layout?.takeIf { !it.hasOnClickListeners() }?.apply {
            clicks()
                .throttleFirst(1000L)
                .onEach(SelectAllFilterCoroutine(fragment, null) as suspend (Any?) -> Unit)
                .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }
        // The container view is the click target for the Completed filter option.
        fragment.binding?.container?.takeIf { !it.hasOnClickListeners() }?.apply {
            clicks()
                .throttleFirst(1000L)
                .onEach(SelectCompletedFilterCoroutine(fragment, null) as suspend (Any?) -> Unit)
                .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }

        val order = value.preference?.order

        val popularOrderIndicator = fragment.binding?.buttonImage
        val newOrderIndicator = fragment.binding?.card4Image2
        // The order section follows the filter section: buttonImage marks Popular, and card4Image2
        // marks New.
        if (popularOrderIndicator != null && newOrderIndicator != null) {
            when (order) {
                GenreDetailPreference.Order.Popular -> {
                    popularOrderIndicator.visibility = View.VISIBLE
                    newOrderIndicator.visibility = View.INVISIBLE
                    fragment.binding?.secondaryText1?.setTextColor(
                        fragment.resources.getColor(
                            R.color.selected_grey,
                            null
                        )
                    )
                }

                GenreDetailPreference.Order.New -> {
                    popularOrderIndicator.visibility = View.INVISIBLE
                    newOrderIndicator.visibility = View.VISIBLE
                    fragment.binding?.secondaryText3?.setTextColor(
                        fragment.resources.getColor(
                            R.color.selected_grey,
                            null
                        )
                    )
                }

                // A null preference or a null order hides both indicators while keeping their
                // space.
                null -> {
                    popularOrderIndicator.visibility = View.INVISIBLE
                    newOrderIndicator.visibility = View.INVISIBLE
                }
            }
        }
        // buttonLayout selects Popular and messagePanel selects New. Both are wired once, in the
        // same way as the filter options.
        fragment.binding?.buttonLayout?.takeIf { !it.hasOnClickListeners() }?.apply {
            clicks()
                .throttleFirst(1000L)
                .onEach(SelectPopularOrderCoroutine(fragment, null) as suspend (Any?) -> Unit)
                .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }
        fragment.binding?.messagePanel?.takeIf { !it.hasOnClickListeners() }?.apply {
            clicks()
                .throttleFirst(1000L)
                .onEach(SelectNewOrderCoroutine(fragment, null) as suspend (Any?) -> Unit)
                .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }
    }
}
