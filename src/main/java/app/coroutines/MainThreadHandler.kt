/*
 * Builds an asynchronous Handler on the main looper by calling Handler.createAsync through
 * reflection.
 */
package app.coroutines

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    /**
     * runCatching leaves main null if the reflective lookup or call throws, rather than failing
     * object initialization.
     */
    val main = runCatching {
        AsyncHandler(createAsyncHandler(Looper.getMainLooper()))
    }.getOrNull()

    val flags = 0

    @Volatile
    private var choreographer: Choreographer? = null

    fun createAsyncHandler(looper: Looper): Handler {
        val createAsyncMethod = Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        )
        return createAsyncMethod.invoke(null, looper) as Handler
    }
}
