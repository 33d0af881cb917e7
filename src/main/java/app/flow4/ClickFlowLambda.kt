/*
 * Same click producer for any View: checkMainThread runs first, then trySend forwards clicks, and
 * awaitClose holds until the flow is cancelled before clearing the listener.
 */
package app.flow4

import android.view.View
import app.util5.checkMainThread
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ClickFlowLambda(
    private val view: View
) : suspend (ProducerScope<View>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<View>) {
        checkMainThread()
        val listener = View.OnClickListener { scope.trySend(it) }
        view.setOnClickListener(listener)
        scope.awaitClose {
            view.setOnClickListener(null)
        }
    }
}
