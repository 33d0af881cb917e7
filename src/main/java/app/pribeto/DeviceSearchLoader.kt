/*
 * Runs a device lookup for the query as a suspend block: the device flow is transformed for each
 * emission, failures are caught, and the result is collected until the flow completes.
 */
package app.pribeto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.transformLatest
import app.signup.CoroutineActions

class DeviceSearchLoader(val viewModel: SearchViewModel, val query: String, val tag: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val deviceFlow = viewModel.getDeviceUseCase.getDevice(query)
        // transformLatest cancels the running transform when a newer device value arrives.
        val result = deviceFlow.transformLatest(CoroutineActions(7, viewModel, tag, null) as suspend FlowCollector<Any?>.(Any?) -> Unit)
        val transformed = result.catch(StepSuspendLambda(3, 0, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        transformed.collect(NoOpBooleanCollector.INSTANCE)
    }
}
