package app.clock

/**
 * The wall-clock time in milliseconds, read afresh on each access.
 */
class Clock {
    val now: Long
        get() = System.currentTimeMillis()
}
