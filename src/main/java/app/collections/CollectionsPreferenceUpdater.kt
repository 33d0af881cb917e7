package app.collections

import Xg.x_2
import app.actions.PreferenceUpdateAction
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference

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
            x_2(vm.setCollectionsPreferenceUseCase.setCollectionsPreference(updated), PreferenceUpdateAction(9, vm, preference, null))
                .collect(CollectionsEmitter(vm, 2))
        }
    }
}
