package app.comment

import com.lorvarix.library.data.core.tag.TagDetailPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun CoroutineScope.comicFlowLoader(viewModel: TagDetailViewModel) {
    viewModel.tagDetailPreference()
        .catch {
            // Loading failed: fall back to a default preference
            val preference = TagDetailPreference()
            viewModel.preferenceState.emit(viewModel.preferenceState.value.copy(preference = preference))
            // State is updated before the action, matching the success path.
            viewModel.actionRequests.emit(PreferenceReady(preference))
        }
        .collect {
            // Only exceptions thrown by the flow reach the default fallback.
            val preference = it as TagDetailPreference
            viewModel.preferenceState.emit(viewModel.preferenceState.value.copy(preference = preference))
            viewModel.actionRequests.emit(PreferenceReady(preference))
        }
}
