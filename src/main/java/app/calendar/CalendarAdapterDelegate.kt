/*
 * Builds or fills the calendar header row. Id 0 inflates the header layout and wraps it in a
 * CalendarFilterViewHolder with the fragment's view lifecycle owner and settings. Any other id
 * binds an existing holder: it sets the filter button from the current saved preference, then
 * starts two click collectors. The companion map keeps each holder's collectors so a rebind
 * cancels them first.
 */
package app.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding.DialogButtonBarBinding as CalendarHeaderBinding
import app.calendar2.BrinoLin
import app.calendar3.CalendarPreferenceState
import app.coroutine.TwoArgFunction
import app.billing.flow.TransformFlow
import app.flow.FlowThrottle
import app.clicks.ViewClicks
import com.lorvarix.library.core.LorvarixLocaleType
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn

/**
 * Creates (id 0) or binds (other ids) the calendar header of [fragment].
 */
class CalendarAdapterDelegate(
    val fragment: CalendarFragment,
    val id: Int,
) : TwoArgFunction {

    private companion object {
        // Click collectors started by the latest bind of each holder.
        val bindJobs = WeakHashMap<CalendarFilterViewHolder, List<Job>>()
    }

    /**
     * first is the parent ViewGroup for id 0 and a CalendarFilterViewHolder otherwise; second is never
     * read.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val fragment = this.fragment
        when (id) {
            0 -> {
                val parent = first as ViewGroup
                // attachToRoot is false: parent only supplies layout parameters and the view is
                // returned unattached.
                val binding = CalendarHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                val locale = fragment.settings
                val action = CalendarEventHandler(fragment, 1)
                val callback = CalendarMenuProvider(fragment, 3)
                return CalendarFilterViewHolder(binding, viewLifecycleOwner, locale, action, callback)
            }
            else -> {
                val holder = first as CalendarFilterViewHolder
                // Read once per bind, so later preference changes reach the button and the click
                // action only after another bind; a null savedState leaves filter null.
                val preference = (fragment.filterViewModel.preferenceState.value as CalendarPreferenceState).savedState
                val filter = preference?.filter
                val mapping = if (filter == null) {
                    -1
                } else {
                    // The table turns the filter's ordinal into a case number; a null filter gives
                    // -1, and anything outside 1 to 3 leaves titleRes null so the button keeps its
                    // text.
                    BrinoLin.`$SwitchMap$com$lorvarix$library$data$core$calendar$CalendarPreference$Filter`[filter.ordinal]
                }
                val titleRes: Int? = when (mapping) {
                    1 -> 2132017305
                    2 -> 2132017306
                    3 -> 2132017307
                    else -> null
                }
                val button = holder.filterButton
                if (titleRes != null) {
                    // the tag remembers the shown text so it is only set on change
                    if (button.tag != titleRes) {
                        button.tag = titleRes
                        button.setText(titleRes)
                    }
                }
                // 4 is View.INVISIBLE and 0 View.VISIBLE, so the US locale hides the button but
                // keeps its space; visibility is set on every bind, restoring it on reuse.
                button.visibility = when (holder.locale.localeType()) {
                    LorvarixLocaleType.US -> 4
                    else -> 0
                }
                // The whole filter container, not just the button, is the click target.
                val filterClicks = FlowThrottle.throttleFirst(ViewClicks.clicks(holder.filterContainer), 1000L)
                // Uses the preference captured at bind time; when it is null a click does nothing.
                val filterAction: suspend (Any?) -> Any? = { preference?.let { holder.moreListener(it) } }
                val filterFlow = TransformFlow(filterClicks, filterAction, 5)
                val lifecycleOwner = holder.lifecycleOwner
                // Collection runs in the holder's lifecycleScope, so it is cancelled when that
                // lifecycle is destroyed or when the holder is bound again.
                bindJobs.remove(holder)?.forEach { it.cancel() }
                val filterJob = filterFlow.launchIn(lifecycleOwner.lifecycleScope)
                val actionClicks = FlowThrottle.throttleFirst(ViewClicks.clicks(holder.moreButton), 1000L)
                val headerAction: suspend (Any?) -> Any? = { holder.itemListener() }
                val headerJob = TransformFlow(actionClicks, headerAction, 5).launchIn(lifecycleOwner.lifecycleScope)
                // Stored only after both launches, so the next bind cancels exactly this pair; the
                // WeakHashMap drops the entry once the holder is unreachable.
                bindJobs[holder] = listOf(filterJob, headerJob)
                return Unit
            }
        }
    }
}
