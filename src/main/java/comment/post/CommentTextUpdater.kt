/*
 * Stores typed text capped at 500 characters and clamps the cursor the same way: 620 characters
 * with the cursor at 612 become 500 characters with the cursor at 500.
 */
package comment.post

import app.comment.input.OnTextChanged

internal suspend fun updateCommentText(
    viewModel: CommentViewModel,
    onTextChanged: OnTextChanged
) {
    viewModel.mutableUiState.emit(
        viewModel.uiState.value
            .copy(
                currentText = onTextChanged.newText.take(500),
                currentCursorIndex = if (onTextChanged.lastCursorIndex > 500) 500 else onTextChanged.lastCursorIndex
            )
    )
}
