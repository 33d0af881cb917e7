package app.auth4

import app.preferences.PreferenceFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class PreferencesFlowCoroutine(
    private val viewModel: UserSessionViewModel,
    private val adultFlag: Boolean,
) : suspend (Boolean) -> Flow<Boolean> {
    /**
     * Incoming value is ignored; adultFlag and viewModel.preferences alone feed PreferenceFlow.
     */
    override suspend fun invoke(value: Boolean): Flow<Boolean> =
        PreferenceFlow(flow(SessionFlowCoroutine()), adultFlag, viewModel.preferences)
}
