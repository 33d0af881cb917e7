package app.comment.input

import kotlinx.coroutines.flow.MutableStateFlow

data class ComicEpisodeCommentInputUiModel(
  val spoiler: Boolean,
  val currentText: String,
  val currentCursorIndex: Int,
  val postLoading: Boolean,
) {
  /**
   * Built once, on first access, from spoiler and the text length; each copy() gets its own flows.
   */
  val spoilerFlow by lazy { MutableStateFlow(spoiler) }
  val textFlow by lazy { MutableStateFlow(currentText.length) }
}
