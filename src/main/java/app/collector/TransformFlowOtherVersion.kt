package app.collector

import app.comic.viewer.ComicViewerState
import app.viewer.transform.ViewerCombineTransform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

// Kind 14 of TransformFlow, app code of another version split out verbatim: no caller constructs it
// (ComicViewerState and ViewerCombineTransform exist nowhere). Left out of the build.
internal suspend fun TransformFlow.collectOtherVersionKind(collector: FlowCollector<Any?>) {
        when (arity) {
            // Combines the flows in the same way, but emits through the viewer transform built
            // with the captured state.
            14 -> collector.combineInternal(
                upstream as Array<Flow<Any?>>,
                { null },
                ViewerCombineTransform(captured as ComicViewerState, 8)
            )
        }
}
