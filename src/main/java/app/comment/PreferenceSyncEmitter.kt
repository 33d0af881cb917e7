/*
 * Emits the stored preference as PreferenceShow, and emits nothing while the preference is null.
 */
package app.comment

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.preferenceSyncEmitter(viewModel: TagDetailViewModel) {
    viewModel.preferenceState.value.preference?.apply {
        viewModel.actionRequests.emit(PreferenceShow(this))
    }
}
