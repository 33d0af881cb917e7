package app.livedata

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Sets [value] at once on the main thread; from any other thread it is posted to the main thread.
 */
fun <T> MutableLiveData<T>.setOrPost(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = value
    } else {
        postValue(value)
    }
}
