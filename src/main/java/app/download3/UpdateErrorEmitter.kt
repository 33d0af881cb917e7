package app.download3

import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 of ErrorStateEmitter (the app-update check's error, UpdateViewModel), moved here unchanged so that the
 * update dialog's steps build without the other screens' view models ErrorStateEmitter's other kinds name.
 */
class UpdateErrorEmitter(private val target: Any?) {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        val vm = target as UpdateViewModel
        val mutableStateFlow = vm._uiStateFlow
        // State and error are set in one emit, so observers never see Error without its
        // cause.
        mutableStateFlow.emit(mutableStateFlow.value.copy(state = LoadState.Error, error = error))
    }
}
