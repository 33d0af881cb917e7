/*
 * Loads home content and curations together, marking the start with StartStateLambda, passing
 * upstream exceptions to ErrorStateLambda and collecting the pairs into HomeContentsCollector.
 */
package app.home5

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class ContentCollectLambda(private val viewModel: HomeViewModel,
                           private val refresh: Boolean): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // True when getAccount returns an account; it is passed to getHomeContents along with
        // refresh.
        val result = viewModel.userState.accountReader.getAccount() != null

        // combine waits until both flows have emitted, then emits the latest pair whenever either
        // one emits.
        val foo = combine(viewModel.getHomeContents.getHomeContents(refresh, result),
                viewModel.getHomeCurations.invoke()
        ) { contents, curations -> Pair(contents, curations) }
        val last = foo.onStart(StartStateLambda(viewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
            .catch(ErrorStateLambda(viewModel, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        // Suspends until the flow completes, handing every emitted value to HomeContentsCollector.
        last.collect(HomeContentsCollector(viewModel))
    }
}
