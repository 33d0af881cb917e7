/*
 * Applies each UI state of the search view model to the three sort-order rows. For every state it
 * sets each row's mark from the header's order. For a row that has no click listener yet, it also
 * starts a throttled click flow that runs that row's order action. The marks follow every state,
 * while the click flows are launched in the view lifecycle scope and end with the view. A null
 * binding or a null row skips only that step.
 */
package app.browse.ui

import androidx.lifecycle.lifecycleScope
import app.flow.clicks
import app.tagsearch.UiModel
import app.util2.MathUtils
import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Shows the mark of the selected sort order and attaches each order's
 * throttled click handler once.
 */
class OrderVisibilityCoroutine(
    val fragment: SearchFragment2,
) : suspend (UiModel) -> Unit {

    /**
     * Each of the three orders shows its mark (0, VISIBLE) only when it is the selected order,
     * otherwise 4 (INVISIBLE), which keeps the row's space. A null header hides all three
     * marks.
     */
    override suspend fun invoke(model: UiModel) {
        val f = model.header
        val order = if (f != null) f.order else null

        val binding = fragment.binding
        if (binding != null) {
            val a = binding.image1
            if (a != null) {
                // Identity comparison is exact for enum constants: with order Popular, image1 gets
                // 4, image2 gets 0 and image3 gets 4.
                a.visibility = if (order !== TagSearchPreference.Order.Accuracy) 4 else 0
            }
        }

        val binding2 = fragment.binding
        if (binding2 != null) {
            val layout1 = binding2.layout1
            // Later states reach this block with the listener already present and skip it, which
            // keeps each row to one click flow instead of one per state.
            if (layout1 != null && !layout1.hasOnClickListeners()) {
                val timer1 = MathUtils.throttleFirst(layout1.clicks(), 1000L)
                val action = SetAccuracyOrderAction(fragment, null) as suspend (Unit) -> Unit
                val x_ = timer1.onEach(action)
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                // A recreated view brings new rows without listeners, so the next state starts
                // fresh flows in that view's scope.
                x_.launchIn(viewLifecycleOwner.lifecycleScope)
            }
        }

        // The header is read again for this row, but every read sees the same model, so the three
        // marks always agree.
        val f2 = model.header
        val order2 = if (f2 != null) f2.order else null

        val binding3 = fragment.binding
        if (binding3 != null) {
            val e = binding3.image2
            if (e != null) {
                e.visibility = if (order2 !== TagSearchPreference.Order.Popular) 4 else 0
            }
        }

        val binding4 = fragment.binding
        if (binding4 != null) {
            val f3 = binding4.layout2
            if (f3 != null && !f3.hasOnClickListeners()) {
                val timer2 = MathUtils.throttleFirst(f3.clicks(), 1000L)
                val action = SetPopularOrderAction(fragment, null) as suspend (Unit) -> Unit
                val x_ = timer2.onEach(action)
                val viewLifecycleOwner2 = fragment.viewLifecycleOwner
                x_.launchIn(viewLifecycleOwner2.lifecycleScope)
            }
        }

        // f2 is the same model.header read above.
        val order3 = if (f2 != null) f2.order else null

        val binding5 = fragment.binding
        if (binding5 != null) {
            val c = binding5.image3
            if (c != null) {
                c.visibility = if (order3 !== TagSearchPreference.Order.New) 4 else 0
            }
        }

        val binding6 = fragment.binding
        if (binding6 != null) {
            val d = binding6.layout3
            if (d != null && !d.hasOnClickListeners()) {
                val timer3 = MathUtils.throttleFirst(d.clicks(), 1000L)
                val action = SetNewOrderAction(fragment, null) as suspend (Unit) -> Unit
                val x_ = timer3.onEach(action)
                val viewLifecycleOwner3 = fragment.viewLifecycleOwner
                x_.launchIn(viewLifecycleOwner3.lifecycleScope)
            }
        }
    }
}
