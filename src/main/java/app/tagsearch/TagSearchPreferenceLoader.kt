/*
 * Saves the chosen tag search tab for the view model's locale through setTagSearchTabPreference,
 * and load() suspends until the returned flow finishes.
 */
package app.tagsearch

import app.calendar3.NoOpStringCollector
import app.pribeto.StepSuspendLambda as SuspendAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.tag.search.TagSearchTab

class TagSearchPreferenceLoader(
    private val viewModel: TagSearchTabViewModel,
    private val tab: TagSearchTab
) {
    /**
     * The first read of localeType.value runs locale.localeType(); the cast is evaluated before
     * the flow is built, so a failed cast escapes load() instead of reaching catch.
     */
    suspend fun load() {
        // The cast throws if the locale isn't a LorvarixLocaleType. Upstream errors are caught.
        viewModel.setTagSearchTabPreference.setTagSearchTabPreference(viewModel.localeType.value as LorvarixLocaleType, tab)
            .catch(SuspendAdapter(3, 9, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(NoOpStringCollector.INSTANCE)
    }
}
