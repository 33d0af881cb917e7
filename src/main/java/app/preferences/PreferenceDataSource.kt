package app.preferences

import androidx.datastore.preferences.core.edit
import app.datastore.ClearLastLoggedInUserEdit
import app.datastore.SetLastLoggedInUserIdEdit
import app.datastore.TransformingFlow
import app.datastore.offlineAuthDataStore
import app.download.TokenRepository
import kotlinx.coroutines.flow.first

/**
 * All three methods use the same offline auth data store, reached through
 * repository.source.context.
 */
class PreferenceDataSource(
	
	val repository: TokenRepository
	
) {
	
	suspend fun saveLongPreference(value: Long) {
		repository
		.source
		.context
		.offlineAuthDataStore
		.edit(SetLastLoggedInUserIdEdit(value))
	}

	/**
	 * Only the first value is returned, not later updates.
	 */
	suspend fun readPreferences() = TransformingFlow(
		repository
		.source
		.context
		.offlineAuthDataStore
		.data,
		4
	).first()
	
	suspend fun clearPreferences() {
		repository
		.source
		.context
		.offlineAuthDataStore
		.edit(ClearLastLoggedInUserEdit())
	}
	
}
