/*
 * Renders each UI model onto the detail sheet and wires its four option clicks. Each emission sets
 * the filter and order indicator pairs from the ordinals of the preference's filter and order. It
 * then attaches throttled click flows to any of those views that have no click listener yet. Every
 * binding access goes through the fragment's nullable binding, so nothing is touched after the
 * view is destroyed.
 */
package app.comic.detail

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.flow.throttleFirst
import app.flow.clicks
import com.lorvarix.comics.R
import explore.detail.UiModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ExploreDetailUiCollector(private val fragment: ExploreDetailFragment) :
    FlowCollector<UiModel> {

    override suspend fun emit(value: UiModel) {
        val filter = value.preference?.filter
        val filterFirstIndicator = fragment.binding?.cardIcon
        val filterSecondIndicator = fragment.binding?.adult
        // Indicators are updated only while both views exist. If either is null this block is
        // skipped, though the click wiring below still runs.
        if (filterFirstIndicator != null && filterSecondIndicator != null) {
            // The filter's position decides which indicator and label are highlighted
            when (filter?.ordinal) {
                // A null preference or filter hides both indicators and leaves the label colors as
                // they are.
                null -> {
                    filterFirstIndicator.visibility = View.INVISIBLE
                    filterSecondIndicator.visibility = View.INVISIBLE
                }

                0 -> {
                    filterFirstIndicator.visibility = View.VISIBLE
                    filterSecondIndicator.visibility = View.INVISIBLE
                    fragment.binding?.cover?.setTextColor(
                        fragment.resources.getColor(
                            R.color.explore_menu_text_selected,
                            null
                        )
                    )
                }

                // For example, ordinal 1 hides cardIcon, shows adult and sets episodeBadge to the
                // selected text color.
                1 -> {
                    filterFirstIndicator.visibility = View.INVISIBLE
                    filterSecondIndicator.visibility = View.VISIBLE
                    fragment.binding?.episodeBadge?.setTextColor(
                        fragment.resources.getColor(
                            R.color.explore_menu_text_selected,
                            null
                        )
                    )
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Click flows are attached only once per view
        fragment.binding?.cardTitle?.takeIf { !it.hasOnClickListeners() }?.run {
            // Runs in the view lifecycle scope, so it stops when the view is destroyed; a
            // recreated view starts with no listener and is wired again.
            clicks().throttleFirst(1_000).onEach(
                ApplyAllFilterCoroutine(fragment, null) as suspend (Unit) -> Unit
            ).launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }

        // Same wiring for the completed filter. The guard checks only this view, so each of the
        // four views is wired independently.
        fragment.binding?.adultBadge?.takeIf { !it.hasOnClickListeners() }?.run {
            clicks().throttleFirst(1_000).onEach(
                ApplyCompletedFilterCoroutine(fragment, null) as suspend (Unit) -> Unit
            ).launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }

        val order = value.preference?.order
        val orderFirstIndicator = fragment.binding?.fastIcon
        val orderSecondIndicator = fragment.binding?.seasonLayout
        // Same scheme as the filter block: ordinal 0 highlights fastIcon and caption, ordinal 1
        // highlights seasonLayout and seasonIcon, and any other ordinal throws
        // NoWhenBranchMatchedException.
        if (orderFirstIndicator != null && orderSecondIndicator != null) {
            // The order's position decides which indicator and label are highlighted
            when (order?.ordinal) {
                null -> {
                    orderFirstIndicator.visibility = View.INVISIBLE
                    orderSecondIndicator.visibility = View.INVISIBLE
                }

                0 -> {
                    orderFirstIndicator.visibility = View.VISIBLE
                    orderSecondIndicator.visibility = View.INVISIBLE
                    fragment.binding?.caption?.setTextColor(
                        fragment.resources.getColor(
                            R.color.explore_menu_text_selected,
                            null
                        )
                    )
                }

                1 -> {
                    orderFirstIndicator.visibility = View.INVISIBLE
                    orderSecondIndicator.visibility = View.VISIBLE
                    fragment.binding?.seasonIcon?.setTextColor(
                        fragment.resources.getColor(
                            R.color.explore_menu_text_selected,
                            null
                        )
                    )
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Popular and new order clicks are wired the same way as the filter clicks above.
        fragment.binding?.fastLayout?.takeIf { !it.hasOnClickListeners() }?.run {
            clicks().throttleFirst(1_000).onEach(
                ApplyPopularOrderCoroutine(fragment, null) as suspend (Unit) -> Unit
            ).launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }

        fragment.binding?.extraContainer?.takeIf { !it.hasOnClickListeners() }?.run {
            clicks().throttleFirst(1_000).onEach(
                ApplyNewOrderCoroutine(fragment, null) as suspend (Unit) -> Unit
            ).launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }
    }
}
