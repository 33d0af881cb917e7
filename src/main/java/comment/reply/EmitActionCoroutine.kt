package comment.reply

/**
 * Suspends only when the one-slot buffer is full and a collector is waiting.
 */
internal suspend fun emitAction(viewModel: CommentViewModel, action: ShowReportReasons) {
    viewModel._events.emit(action)
}
