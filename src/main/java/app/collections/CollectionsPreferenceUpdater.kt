package app.collections

import app.actions.PreferenceUpdateAction
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Updates the collections preference filter from [visible], keeping the current order.
 */
class CollectionsPreferenceUpdater(
    private val viewModel: CollectionsViewModel2,
    private val visible: Boolean
) {
    suspend fun run() {
        val vm = viewModel
        val currentPreference = vm.preferenceLiveData.value
        // Nothing is written until a preference is loaded, because the current order comes from
        // it.
        currentPreference?.let { preference ->
            val newFilter = when (visible) {
                true -> CollectionsPreference.Filter.Comics
                false -> CollectionsPreference.Filter.Invisibles
            }
            // Only the filter changes. The order is copied, so the current sort is kept after the
            // update.
            val order = preference.order
            val updated = CollectionsPreference(newFilter, order)
            // The save emits Unit; what CollectionsEmitter kind 2 posts is the preference saved.
            vm.setCollectionsPreferenceUseCase.setCollectionsPreference(updated).map { updated }
                .catch(PreferenceUpdateAction(vm, preference))
                .collect(CollectionsEmitter(vm, 2))
        }
    }
}
