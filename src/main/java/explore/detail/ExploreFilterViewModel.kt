package explore.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ExploreFilterViewModel : ExploreFilterViewModelBase() {
    private val mutableState = MutableStateFlow(ExploreFilterState())

    /**
     * No replay: the host subscribes before load() runs, and emissions with no collector are lost.
     */
    private val contents = MutableSharedFlow<SettingsBottomSheetContent>()
    private val setupEvents = MutableSharedFlow<Unit>()

    override val state: StateFlow<ExploreFilterState> = mutableState
    override val shortcuts: SharedFlow<SettingsBottomSheetContent> = contents
    override val setup: SharedFlow<Unit> = setupEvents

    override fun load() {
        viewModelScope.launch {
            setupEvents.emit(Unit)
        }
    }

    override fun updateShortcuts(content: SettingsBottomSheetContent) {
        viewModelScope.launch {
            // The content replaces the previous one, a null tag included.
            mutableState.emit(mutableState.value.copy(current = content))
        }
    }

    /**
     * tag is the one saved before recreation, or null on a first launch.
     */
    override fun updateSettings(tag: String?) {
        dispatch(SettingsBottomSheetContent(tag))
    }

    override fun dispatch(content: SettingsBottomSheetContent) {
        viewModelScope.launch {
            contents.emit(content)
        }
    }
}
