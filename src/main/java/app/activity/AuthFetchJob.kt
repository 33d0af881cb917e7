package app.activity

import app.agreement.AuthorizeFlow
import api.LanvoNoAuthApi
import app.flow.FlowAdapter
import lanvono.LanvoNoAuthorizeParam
import kotlinx.coroutines.CoroutineScope

class AuthFetchJob(private val viewModel: WebLoginViewModel, private val request: LanvoNoAuthorizeParam) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs the authorize flow on the session repository's api and passes each result to
        // LoginResultCollector.
        FlowAdapter { AuthorizeFlow(viewModel.sessionRepository.remoteApi as LanvoNoAuthApi, request)(this) }
            .collect(LoginResultCollector(viewModel, null) as suspend (Any?) -> Unit)
    }
}
