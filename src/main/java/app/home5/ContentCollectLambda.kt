package app.home5

import Xg.h0_2
import Xg.x_2
import kotlinx.coroutines.CoroutineScope
import lambdas.MergedSuspendLambda

class ContentCollectLambda(private val viewModel: HomeViewModel,
                           private val refresh: Boolean): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Whether an account exists is passed along with the refresh flag to select home contents.
        val result = viewModel.userState.accountReader.getAccount() != null

        val foo = h0_2(viewModel.getHomeContents.getHomeContents(refresh, result),
                viewModel.getHomeCurations.invoke(), MergedSuspendLambda(3, 8, null), 0
        )
        val last = x_2(x_2(foo, ContentFlowInnerLambda(viewModel, null)), ContentFlowOuterLambda(viewModel, null))
        // Suspends until the flow completes, handing every emitted value to ContentFlowCollector.
        last.collect(ContentFlowCollector(viewModel))
    }
}
