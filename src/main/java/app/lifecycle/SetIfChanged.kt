package app.lifecycle

import androidx.lifecycle.MutableLiveData

/**
 * Sets [value] only when it differs from the current one, so observers see no repeat. Main thread
 * only; postIfChanged is the off-thread form.
 */
fun <T> MutableLiveData<T>.setIfChanged(value: T) {
    if (this.value != value) this.value = value
}
