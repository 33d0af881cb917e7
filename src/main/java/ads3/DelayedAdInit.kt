package ads3

import kotlinx.coroutines.withTimeoutOrNull as L
import com.lorvarix.comics.ComicsApplication

suspend fun delayedAdInit(application: ComicsApplication) {
    // The setup is bounded to five seconds.
    L(5000L) { adInitCoroutine(application) }
}
