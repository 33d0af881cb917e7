package app.comment.input

/**
 * Side effect sent when posting needs a signed-in user: the input sheet closes and the sign-in
 * screen opens (ResultHandlerCoroutine).
 */
object LoginRequired : CommentInputSideEffect()
