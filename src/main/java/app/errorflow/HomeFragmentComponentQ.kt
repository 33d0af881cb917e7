package app.errorflow

import androidx.lifecycle.MediatorLiveData

/**
 * The source callbacks of MainViewModel2.mergedState. They hold only their mediator, so each one
 * writes a value made from the emission alone: kinds 0 and 1 (the user, the selected id) pass the
 * emission on to the inner mediator, kind 2 (the inner mediator changed, so a new user or id)
 * clears the merged state, and kind 3 (the selected result) sets it, null counting as false.
 */
class HomeFragmentComponentQ(private val mediator: MediatorLiveData<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0, 1 -> (mediator as MediatorLiveData<Any?>).value = value
            2 -> (mediator as MediatorLiveData<Boolean>).value = false
            else -> (mediator as MediatorLiveData<Boolean>).value = value == true
        }
    }
}
