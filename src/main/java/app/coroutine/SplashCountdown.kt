package app.coroutine

import app.ads.countdown.CountdownListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts down [seconds] seconds on the main thread: onTick gets the seconds left once a second,
 * then onCountdownFinished runs. Cancelling the returned job stops the countdown.
 */
fun CountdownListener.launchSplashCoroutine(seconds: Int): Job =
    CoroutineScope(Dispatchers.Main).launch {
        for (left in seconds downTo 1) {
            onTick(left)
            delay(1000L)
        }
        onCountdownFinished()
    }
