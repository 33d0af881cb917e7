package app.home5

import androidx.lifecycle.Observer

/**
 * Observer that hands every value to [function]. [kind] tells which screen built the adapter;
 * the value always goes to the function.
 */
class ObserverAdapter<T>(private val function: (T) -> Any?, val kind: Int) : Observer<T> {

    override fun onChanged(value: T) {
        function(value)
    }
}
