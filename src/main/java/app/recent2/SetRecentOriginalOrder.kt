/*
 * Loads or saves the recent-originals sort order for the current authority and posts the resulting
 * order to orderSource; it does nothing while authority has no value.
 */
package app.recent2

import com.lorvarix.library.data.core.original.recent.RecentOriginalComicPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal suspend fun RecentOriginalViewModel.setRecentOriginalOrder(
    currentSort: RecentOriginalComicPreference.Order?
) {
    authority.value?.let { series ->
        when (currentSort) {
            // A null sort reads the stored preference instead of saving one.
            null -> getRecentOriginalComicPreference.getRecentOriginalComicPreference(series)
            else -> {
                val preference = RecentOriginalComicPreference(currentSort)
                setRecentOriginalComicPreference.setRecentOriginalComicPreference(series, preference)
            }
        }
    }?.flowOn(Dispatchers.Main)
        ?.catch {
            // On failure the requested sort, possibly null, is posted as is.
            this@setRecentOriginalOrder.orderSource.postValue(currentSort)
        }?.collect {
            this.orderSource.postValue((it as RecentOriginalComicPreference?)?.order)
        }
}
