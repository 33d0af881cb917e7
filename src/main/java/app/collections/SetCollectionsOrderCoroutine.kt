/*
 * Saves a new order while keeping the current filter, with no fixForNovel step. It posts the new
 * preference on success and passes the previous one to updateMutablePreference on error.
 */
package app.collections

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.flow.catch

internal suspend fun CollectionsPreferenceViewModel.setCollectionsOrder(order: CollectionsPreference.Order) {

    // If mutablePreference holds no value, it returns without saving.
    val result = mutablePreference.value

    if (result != null) {
        val prev: CollectionsPreference? = result

        if (prev != null) {
            val preference = CollectionsPreference(prev.filter, order)

            setUseCase.setCollectionsPreference(preference)
                .catch { updateMutablePreference(prev) }
                .collect {
                    // The save emits Unit; the stored preference is the one just saved.
                    mutablePreference.postValue(preference)
                }
        }
    }

}
