/*
 * Ignores the incoming value and switches to the single-argument refreshUserFlow(context) of the
 * view model it holds.
 */
package app.auth4

import android.content.Context
import kotlinx.coroutines.flow.Flow

internal class ContextFlowCoroutine(
    private val viewModel: UserSessionViewModel,
    private val context: Context,
) : suspend (Boolean) -> Flow<Boolean> {
    override suspend fun invoke(value: Boolean): Flow<Boolean> =
        viewModel.refreshUserFlow(context)
}
