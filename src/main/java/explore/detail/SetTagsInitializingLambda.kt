/*
 * onStart hook for the tags request: before any tag list arrives, it copies the current state with
 * TagsInitializing as its load state and emits it.
 */
package explore.detail

import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.flow.FlowCollector

internal class SetTagsInitializingLambda(
    private val viewModel: ExploreDetailViewModel
): suspend (FlowCollector<List<Tag>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Tag>>) {
        viewModel.mutableState.emit(
            viewModel.mutableState.value.copy(state = LoadState2.TagsInitializing)
        )
    }
}
