package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * The error of each state, or null for any state that is not an error (a merged source starts with
 * null).
 */
fun LiveData<out CoroutineState?>.toErrorState(): LiveData<CoroutineState.Error?> = map { it as? CoroutineState.Error }
