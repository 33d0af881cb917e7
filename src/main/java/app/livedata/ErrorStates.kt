package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * The error of each state, or null for any state that is not an error (a merged source starts with
 * null).
 */
fun LiveData<out CoroutineState?>.toErrorState(): LiveData<CoroutineState.Error?> = map { it as? CoroutineState.Error }

/**
 * The error of each state that asks for sign-in (a guest's Unauthorized, or a 401 answer), null for
 * any other state: the library pages show their sign-in error view on it.
 */
fun LiveData<out CoroutineState?>.toSignInState(): LiveData<CoroutineState.Error?> = map { state ->
    (state as? CoroutineState.Error)?.takeIf { error ->
        generateSequence(error.cause) { it.cause }.any { it is com.lorvarix.library.data.remote.response.error.HttpError.Unauthorized || (it as? retrofit2.HttpException)?.code() == 401 }
    }
}
