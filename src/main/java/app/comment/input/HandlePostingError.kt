/*
 * Side effect carrying the CommentResult that made a post fail.
 */
package app.comment.input

import comment.result.CommentResult

internal data class HandlePostingError(
  val cause: CommentResult,
) : CommentInputSideEffect()
