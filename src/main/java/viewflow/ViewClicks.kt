package viewflow

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

/** The view's clicks as a flow; collecting it sets the click listener, ending it clears it. */
fun View.clickFlow(): Flow<View> = callbackFlow {
    setOnClickListener { trySend(it) }
    awaitClose { setOnClickListener(null) }
}

/** Lets a value through, then drops those that follow within [millis] of it. */
fun <T> Flow<T>.throttle(millis: Long = 500L): Flow<T> = flow {
    var last = 0L
    collect { value ->
        val now = android.os.SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= millis) {
            last = now
            emit(value)
        }
    }
}

/** [clickFlow] under the name the general challenge list calls. */
fun View.clicks(): Flow<View> = clickFlow()

/** [throttle] under the name the general challenge list calls. */
fun <T> Flow<T>.debounceClick(): Flow<T> = throttle()
