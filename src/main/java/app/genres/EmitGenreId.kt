/*
 * Emits a UiModel's genre id, which may be null, into the receiving collector.
 */
package app.genres

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String?>.EmitGenreId(uiModel: UiModel) =
    emit(uiModel.genreId)
