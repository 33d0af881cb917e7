package app.comic6

import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.take

/**
 * The viewer toolbar's comment entry (selectTab with the device uuid): pairs the signed-in user with
 * this device and hands the pair to EpisodeLogCollector, which opens the comment list of the current
 * episode, once per tap.
 */
class SelectTabJob(
    private val viewModel: EpisodeViewModel,
    private val deviceUuid: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        combine(
            viewModel.getStateUser() as Flow<User?>,
            viewModel.getDeviceUseCase.getDevice(deviceUuid),
        ) { user, device -> Pair(user, device) }
            .take(1)
            .collect(EpisodeLogCollector(viewModel) as FlowCollector<Any?>)
    }
}
