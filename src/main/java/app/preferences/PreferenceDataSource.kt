/*
 * Writes a long value through SetLastLoggedInUserIdEdit, reads one value, and clears through
 * ClearLastLoggedInUserEdit.
 */
package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.datastore.ClearLastLoggedInUserEdit
import app.datastore.SetLastLoggedInUserIdEdit
import app.datastore.TransformingFlow
import app.datastore.offlineAuthDataStore
import app.download.OfflineAuthHolder
import kotlinx.coroutines.flow.first

/**
 * All three methods use the same offline auth data store, reached through
 * repository.offlineAuthDataStore.context.
 */
class PreferenceDataSource(
	
	val repository: OfflineAuthHolder
	
) {
	
	/**
	 * DataStore's edit applies the change as one atomic read-modify-write and suspends until it is
	 * written.
	 */
	suspend fun saveLongPreference(value: Long) {
		repository
		.offlineAuthDataStore
		.context
		.offlineAuthDataStore
		.edit(SetLastLoggedInUserIdEdit(value, null) as suspend (MutablePreferences) -> Unit)
	}

	/**
	 * Wraps the store's data in TransformingFlow with argument 4 and returns its first value.
	 * first() suspends until that value arrives, then stops collecting.
	 */
	suspend fun readPreferences() = TransformingFlow(
		repository
		.offlineAuthDataStore
		.context
		.offlineAuthDataStore
		.data,
		4
	).first()
	
	suspend fun clearPreferences() {
		repository
		.offlineAuthDataStore
		.context
		.offlineAuthDataStore
		.edit(ClearLastLoggedInUserEdit(2, null) as suspend (MutablePreferences) -> Unit)
	}
	
}
