package app.collections

import app.collector.TransformFlow
import kotlinx.coroutines.flow.catch

internal suspend fun CollectionsPreferenceViewModel.observeCollections(novel: Boolean?) {
    // Errors go to execute and end the flow, and each emitted preference is posted.
    TransformFlow(16, getUseCase(), novel)
        .catch { execute(it) }
        .collect {
            mutablePreference.postValue(it)
        }
}
