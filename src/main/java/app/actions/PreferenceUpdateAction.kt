package app.actions

import app.collections.CollectionsViewModel2
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error step of a collections preference save: the save failed, so the preference that was in
 * force before it ([previous]) is posted back and the screen shows it again.
 */
class PreferenceUpdateAction(
    private val viewModel: CollectionsViewModel2,
    private val previous: CollectionsPreference
) : suspend (FlowCollector<CollectionsPreference>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CollectionsPreference>, error: Throwable) {
        viewModel.preferenceLiveData.postValue(previous)
    }
}
