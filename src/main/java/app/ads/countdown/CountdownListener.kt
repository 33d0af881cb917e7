package app.ads.countdown

/**
 * Receives a countdown started with launchSplashCoroutine: a tick for every second left, then the
 * end of the countdown.
 */
interface CountdownListener {
    /**
     * The number of seconds the countdown runs by default.
     */
    val count: Int

    fun onTick(count: Int)

    suspend fun onCountdownFinished()
}
