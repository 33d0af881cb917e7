package ads3

import kotlinx.coroutines.withTimeoutOrNull
import com.lorvarix.comics.ComicsApplication

suspend fun delayedAdInit(application: ComicsApplication) {
    // The setup is bounded to five seconds.
    withTimeoutOrNull(5000L) { adInitCoroutine(application) }
}
