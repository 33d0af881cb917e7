package comment.post

import app.comment.input.OnTextChanged

suspend fun updateCommentText(
    viewModel: CommentViewModel,
    onTextChanged: OnTextChanged
) {
    // Reads the current state and emits a copy. The cursor index is capped at 500, so 650 becomes
    // 500.
    viewModel.mutableUiState.emit(
        viewModel.uiState.value
            .copy(
                currentText = Rg.t_2.M0(500, onTextChanged.newText),
                currentCursorIndex = if (onTextChanged.lastCursorIndex > 500) 500 else onTextChanged.lastCursorIndex
            )
    )
}
