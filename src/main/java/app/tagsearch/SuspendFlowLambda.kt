package app.tagsearch

import com.lorvarix.ui.webview.WebBrowserActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The failure handler of a TransformFlow chain (the two-argument form: called with the
 * collector and the upstream's failure, in place of the values that never came):
 * - kind 2 (app.callback2.loadDevice, built with its WebBrowserActivity): the device look-up before
 *   the page load failed, so the loading that PageFinishedCoroutine showed is hidden again.
 * (The HomeViewModel rollback form is written in place in app.home5.ComicSyncLambda.)
 */
class SuspendFlowLambda private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val comics: List<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Any? {

    constructor(activity: Any?, completion: Continuation<*>?, kind: Int) : this(kind, activity, null)

    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable): Any? {
        when (kind) {
            KIND_DEVICE_LOAD -> (owner as WebBrowserActivity).hideLoading()
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }

    companion object {
        const val KIND_DEVICE_LOAD = 2
    }
}
