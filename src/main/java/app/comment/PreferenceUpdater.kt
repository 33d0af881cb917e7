/*
 * Stores the given preference in state, keeping the other fields, and only then emits it as a
 * PreferenceChange action.
 */
package app.comment

import com.lorvarix.library.data.core.tag.TagDetailPreference
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.preferenceUpdater(viewModel: TagDetailViewModel, preference: TagDetailPreference) {
    viewModel.preferenceState.emit(viewModel.preferenceState.value.copy(preference = preference))
    viewModel.actionRequests.emit(PreferenceChange(preference))
}
