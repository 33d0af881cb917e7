package app.collections

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.flow.catch

internal suspend fun CollectionsPreferenceViewModel.setCollectionsFilter(
    filter: CollectionsPreference.Filter, novel: Boolean?
) {

    // Does nothing until a preference has loaded with a non-null first value. Keeps the previous
    // order, and a failed save passes the previous preference to updateMutablePreference.
    val result = mutablePreference.value

    if (result != null) {
        val prev = result.first

        if (prev != null) {
            val preference = CollectionsPreference(filter, prev.order)
                .fixForNovel(novel)

            setUseCase(preference)
                .catch { updateMutablePreference(prev) }
                .collect {
                    mutablePreference.postValue(it)
                }
        }
    }

}
