/*
 * Loads stored preferences through the view model's config, then emits true.
 */
package app.auth4

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.AuthStateCollector(binding: UserSessionViewModel) {
    binding.appConfig.readPreferences()
    emit(true)
}
