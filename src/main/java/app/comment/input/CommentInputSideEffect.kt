package app.comment.input

/**
 * A one-shot effect of the comment input (e.g. HandlePostingError), sent to the screen once.
 */
abstract class CommentInputSideEffect
