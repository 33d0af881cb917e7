package app.collections

import app.collector.TransformFlow
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.flow.catch

internal suspend fun CollectionsPreferenceViewModel.observeCollections(novel: Boolean?) {
    // An error ends the flow and posts the default preference (Comics by History, as
    // CollectionsViewModel2.defaultPreference); each emitted preference is posted.
    TransformFlow(16, getUseCase(), novel)
        .catch { updateMutablePreference(CollectionsPreference(CollectionsPreference.Filter.Comics, CollectionsPreference.Order.History)) }
        .collect {
            mutablePreference.postValue(it as CollectionsPreference?)
        }
}
