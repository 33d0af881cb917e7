package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

/**
 * Follows the LiveData most recently posted to this one: each post switches the result to the
 * posted source, and a null post leaves the result without a source.
 */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<out LiveData<T>?>.switchMapState(): LiveData<T> = (this as LiveData<LiveData<T>?>).switchMap { it }

/**
 * Hands on every value posted to this one as a new one-value source, so each post reaches the
 * observers again, even a value equal to the last.
 */
fun <T> LiveData<T>.switchMapEvents(): LiveData<T> = switchMap { MutableLiveData(it) }
