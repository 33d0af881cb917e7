/*
 * Wraps a downstream collector and either skips values or republishes paging results, depending on
 * mode. Mode 0 counts arrivals in a shared Ref.IntRef and forwards a value only once the counter
 * has reached n. Modes 1 to 3 cast each value to PagingResponse, may post its count to the view
 * model's totalCount, and then emit a rebuilt response downstream. TakeFlow builds the mode-0
 * form.
 */
package app.billing.flow

import androidx.lifecycle.ViewModel
import app.feed.RentalsViewModel
import app.recents.RecentsViewModel2
import app.subscriptions.SubscriptionsViewModel2
import com.lorvarix.library.data.core.PagingResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Collector shared by several flows; [mode] selects the behaviour.
 * Mode 0 drops the first [n] values. Modes 1 to 3 publish the count of the
 * first page ([n] == 0) to a view model and pass a copy of the paging response on.
 */
class CountingCollector<T> : FlowCollector<T> {
    private val mode: Int
    private val collector: FlowCollector<T>
    private val n: Int
    /**
     * Holds the Ref.IntRef counter in mode 0 and a view model in modes 1 to 3. emit casts it by
     * mode, so a mismatched pair throws ClassCastException.
     */
    private val target: Any

    constructor(collector: FlowCollector<T>, n: Int, model: ViewModel, mode: Int) {
        this.mode = mode
        this.collector = collector
        this.n = n
        target = model
    }

    /**
     * The counter starts at whatever the IntRef already holds. Any collectors sharing one IntRef
     * also share its skip count.
     */
    constructor(i: Ref.IntRef, n: Int, collector: FlowCollector<T>) {
        mode = 0
        target = i
        this.n = n
        this.collector = collector
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        when (mode) {
            0 -> {
                val i = target as Ref.IntRef
                val current = i.element
                when {
                    // Example: with n = 2, the first value raises the counter to 1 and the second
                    // to 2. The third and all later values are emitted, and the counter stops
                    // growing.
                    current >= n -> collector.emit(value)
                    else -> i.element = current + 1
                }
            }
            1 -> {
                val response = value as PagingResponse<Any?>
                val model = target as RecentsViewModel2
                // totalCount is posted only when n is 0.
                if (n == 0) {
                    model.totalCount.postValue(response.count)
                }
                // This only ever sets isEmpty to false. A count of 0 leaves it untouched.
                if (response.count > 0) {
                    model.isEmpty.postValue(false)
                }
                // Emits a new PagingResponse built from the same four fields, not the received
                // object.
                collector.emit(PagingResponse(response.code, response.count, response.data, response.hasNext) as T)
            }
            2 -> {
                val response = value as PagingResponse<Any?>
                if (n == 0) {
                    (target as RentalsViewModel).totalCount.postValue(response.count)
                }
                collector.emit(PagingResponse(response.code, response.count, response.data, response.hasNext) as T)
            }
            else -> {
                val response = value as PagingResponse<Any?>
                if (n == 0) {
                    (target as SubscriptionsViewModel2).totalCount.postValue(response.count)
                }
                collector.emit(PagingResponse(response.code, response.count, response.data, response.hasNext) as T)
            }
        }
    }
}
