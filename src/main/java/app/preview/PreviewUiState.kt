package app.preview

/**
 * The viewer's comment preview: the comment count and whether the preview is shown (null until the
 * episode preference is read).
 */
data class PreviewUiState(
    val count: Int,
    val commentPreview: Boolean?,
)
