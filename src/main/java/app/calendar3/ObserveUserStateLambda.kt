/*
 * Feeds each user into UserIdCollector. An upstream error ends collection silently.
 */
package app.calendar3

import kotlinx.coroutines.flow.catch

suspend fun observeUserStateLambda(
    viewModel: CalendarViewModel2
) {
    (viewModel.getStateUser() as kotlinx.coroutines.flow.Flow<com.lorvarix.library.data.core.user.User?>).catch {
    }.collect(UserIdCollector(viewModel))
}
