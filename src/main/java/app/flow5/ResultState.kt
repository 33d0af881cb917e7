package app.flow5

/**
 * Outcome of a suspending read: [SuccessState] with its value or [ErrorState] with what was
 * thrown.
 */
sealed class ResultState {
    companion object {
        /**
         * Runs [block], a suspend function object, and wraps its value; anything thrown becomes an
         * ErrorState.
         */
        @Suppress("UNCHECKED_CAST")
        suspend fun catching(block: Function1<*, *>): ResultState =
            try {
                SuccessState((block as suspend () -> Any?)())
            } catch (e: Throwable) {
                ErrorState(e)
            }

        /**
         * Runs [block], which already gives a ResultState; anything thrown becomes an ErrorState.
         */
        @Suppress("UNCHECKED_CAST")
        suspend fun flatCatching(block: Function1<*, *>): ResultState =
            try {
                (block as suspend () -> ResultState)()
            } catch (e: Throwable) {
                ErrorState(e)
            }
    }
}
