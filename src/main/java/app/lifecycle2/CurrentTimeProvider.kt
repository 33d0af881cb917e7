package app.lifecycle2

/**
 * Returns the current system clock time in milliseconds.
 *
 * @see System.currentTimeMillis
 */
internal object CurrentTimeProvider : () -> Long {
    /**
     * Wall-clock time, so it can jump when the device clock is changed.
     */
    override fun invoke(): Long {
        return System.currentTimeMillis()
    }
}
