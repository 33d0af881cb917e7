package app.comment.input

/**
 * The outcome of posting a comment, sent to the input sheet once (CommentViewModel.eventBus);
 * Success closes the sheet, a failure comes as HandlePostingError.
 */
sealed class CommentPostState : CommentInputSideEffect() {
    object Success : CommentPostState()
}
