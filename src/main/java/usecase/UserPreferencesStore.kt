package usecase

import androidx.datastore.preferences.core.edit
import app.datastore.HiddenComicsKeys
import app.datastore.HiddenComicsPreferences.hiddenComicsDataStore
import app.flow.HiddenComicsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// kind has no effect; every value keeps the repository alike
class UserPreferencesStore(
    val repository: HiddenComicsRepository,
    kind: Int,
) {
    fun observeUserPreferences(userId: String): Flow<Set<Long>> {
        val preferences = repository.preferences
        val data = preferences.context.hiddenComicsDataStore.data
        // The hidden comic ids of the user, stored as strings (see saveLongSet).
        val key = HiddenComicsKeys.getHiddenComicsKey(userId)
        return data.map { prefs -> prefs[key].orEmpty().map { it.toLong() }.toSet() }
    }

    suspend fun saveLongSet(userId: String, value: Set<Long>) {
        val preferences = repository.preferences
        // A blank userId skips the write entirely, so nothing is stored under a key built from it.
        if (!userId.isBlank()) {
            val key = HiddenComicsKeys.getHiddenComicsKey(userId)
            // The store keeps strings, so {12, 7} is saved as {"12", "7"}.
            val ids = value.map { it.toString() }.toSet()
            preferences.context.hiddenComicsDataStore.edit { it[key] = ids }
        }
    }
}
