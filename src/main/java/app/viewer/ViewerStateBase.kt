/*
 * Merges partial updates into the view model's signature LiveData triple. A null argument keeps
 * that field's old value, and the triple is written only when a field actually changes.
 */
package app.viewer

import androidx.lifecycle.ViewModel

abstract class ViewerStateBase : ViewModel() {
    companion object {
        fun updateState(vm: EpisodeViewerViewModel, label: String?, flag: Boolean? = null, count: Int? = null) {
            val liveData = vm.signatureLiveData
            val oldData = liveData.value
            val oldLabel = oldData?.first
            val oldFlag = oldData?.second
            val oldCount = oldData?.third
            val newLabel = label ?: oldLabel
            val newFlag = flag ?: oldFlag
            val newCount = count ?: oldCount
            // For example, an old value of (a, true, 3) with updateState(vm, null, count = 3)
            // writes nothing. Because null means "keep", this method cannot reset a field to null.
            if (newLabel != oldLabel || newFlag != oldFlag || newCount != oldCount) {
                liveData.value = Triple(newLabel, newFlag, newCount)
            }
        }
    }
}
