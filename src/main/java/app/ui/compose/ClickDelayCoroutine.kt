package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Runs the click action, then clears the pressed state after a short delay
suspend fun ClickDelayCoroutine(onClick:()->Unit, pressedState:MutableState<Boolean>) {
    onClick()
    // The pressed state stays true for 300 ms after onClick returns.
    delay(300L)
    pressedState.value = false
}
