package app.util

import android.view.View
import app.flow.clicks
import app.flow.throttleFirst
import kotlinx.coroutines.flow.Flow

/**
 * The clicks on this view, keeping the first of each [windowDuration] ms window, so a quick
 * double tap counts once.
 */
fun View.throttledClicks(windowDuration: Long): Flow<Unit> = clicks().throttleFirst(windowDuration)
