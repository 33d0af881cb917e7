package app.preview.combine

import app.preview.PreviewUiState

/**
 * Combines the comment preview flag and the comment count into a PreviewUiState.
 */
class PreviewUiStateCombiner : suspend (Boolean?, Int) -> PreviewUiState {
    override suspend fun invoke(commentPreview: Boolean?, count: Int) = PreviewUiState(count, commentPreview)
}
