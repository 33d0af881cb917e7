package app.platform2

// Ignores the error it is given.
class ErrorLogger(
    private val mode: Int
) : (Throwable) -> Unit {

    /**
     * The two instances differ only in mode, which invoke never reads.
     */
    companion object {
        @JvmField val discardHandler = ErrorLogger(0)

        val discardHandlerAlt = ErrorLogger(1)
    }

    override fun invoke(
        error: Throwable
    ) {

    }
}
