/*
 * Saves a new filter with the current order, adjusted by fixForNovel, and posts it to
 * mutablePreference. On a save error, updateMutablePreference receives the previous preference.
 */
package app.collections

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.flow.catch

internal suspend fun CollectionsPreferenceViewModel.setCollectionsFilter(
    filter: CollectionsPreference.Filter, novel: Boolean?
) {

    // Without a current preference, nothing is saved or posted.
    val result = mutablePreference.value

    if (result != null) {
        val prev: CollectionsPreference? = result

        if (prev != null) {
            val preference = CollectionsPreference(filter, prev.order)
                .fixForNovel(novel)

            setUseCase.setCollectionsPreference(preference)
                .catch { updateMutablePreference(prev) }
                .collect {
                    // The save emits Unit; the stored preference is the one just saved.
                    mutablePreference.postValue(preference)
                }
        }
    }

}
