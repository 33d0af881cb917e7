package app.tagsearch

import app.home.section.ComingSoonSection
import app.home.section.Success
import app.home5.HomeViewModel
import com.lorvarix.ui.webview.WebBrowserActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * The failure handlers of two TransformFlow chains (the two-argument form: called with the
 * collector and the upstream's failure, in place of the values that never came):
 * - kind 2 (app.callback2.loadDevice, built with its WebBrowserActivity): the device look-up before
 *   the page load failed, so the loading that PageFinishedCoroutine showed is hidden again;
 * - the HomeViewModel form (app.home5.ComicSyncLambda, built with the comics from before the
 *   subscription toggle): the request failed, so the coming-soon section shows those comics again.
 */
class SuspendFlowLambda private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val comics: List<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Any? {

    constructor(activity: Any?, completion: Continuation<*>?, kind: Int) : this(kind, activity, null)

    constructor(owner: HomeViewModel, comics: List<*>, completion: Continuation<*>?) :
        this(KIND_SUBSCRIPTION_ROLLBACK, owner, comics)

    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable): Any? {
        when (kind) {
            KIND_DEVICE_LOAD -> (owner as WebBrowserActivity).hideLoading()
            KIND_SUBSCRIPTION_ROLLBACK -> {
                val previous = comics
                (owner as HomeViewModel).itemsState.update { items ->
                    items.map {
                        if (it is ComingSoonSection) it.copy(state = Success(previous)) else it
                    }
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }

    companion object {
        const val KIND_DEVICE_LOAD = 2
        const val KIND_SUBSCRIPTION_ROLLBACK = -1
    }
}
