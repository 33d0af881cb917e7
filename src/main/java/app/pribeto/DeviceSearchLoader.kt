package app.pribeto

import kotlinx.coroutines.CoroutineScope as A_2
import Xg.s_2
import Xg.x_2
import app.signup.CoroutineActions

class DeviceSearchLoader(val viewModel: SearchViewModel, val query: String, val tag: String) : suspend (A_2) -> Unit {

    /**
     * Loads the device result for query and passes tag along through CoroutineActions before the
     * chain is collected.
     */
    override suspend fun invoke(scope: A_2) {
        val deviceFlow = viewModel.getDeviceUseCase.getDevice(query)
        val result = s_2.E(deviceFlow, CoroutineActions(7, viewModel, tag, null))
        val transformed = x_2(result, StepSuspendLambda(3, 0, null))
        transformed.collect(NoOpBooleanCollector.instance)
    }
}
