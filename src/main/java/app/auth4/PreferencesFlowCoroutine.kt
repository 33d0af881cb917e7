package app.auth4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class PreferencesFlowCoroutine(
    private val viewModel: UserSessionViewModel,
    private val adultFlag: Boolean,
) : suspend (Boolean) -> Flow<Boolean> {
    /**
     * Incoming value is ignored; adultFlag and viewModel.preferences alone decide the push-preference step.
     */
    override suspend fun invoke(value: Boolean): Flow<Boolean> =
        flow(SessionFlowCoroutine()).clearPushPreferences(adultFlag, viewModel.preferences)
}
