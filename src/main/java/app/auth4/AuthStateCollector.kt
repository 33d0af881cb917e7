package app.auth4

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true only after the preferences read has returned.
 */
suspend fun FlowCollector<Boolean>.AuthStateCollector(binding: BaseButtonBinding) {
    binding.preferences.readPreferences()
    emit(true)
}
