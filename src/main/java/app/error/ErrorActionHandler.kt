package app.error

import app.coin.charge.CoinChargeFragment
import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * The error view's action on the coin charge history (kind 9): retries the load whose error the
 * view shows, the first load's before the refresh's.
 */
class ErrorActionHandler(private val fragment: CoinChargeFragment, private val kind: Int) : () -> Unit {
    override operator fun invoke() {
        val presenter = fragment.presenter
        // The binding shows the view for either error, the first-load one taking precedence.
        val error = (presenter.thumbnail.value ?: presenter.status.value) as CoroutineState.Error?
        error?.retry?.invoke()
    }
}
