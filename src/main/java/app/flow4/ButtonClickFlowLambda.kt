/*
 * Producer body for a flow of button clicks: each clicked view is offered to the channel with
 * trySend, which does not suspend, and the listener is removed when the channel closes.
 */
package app.flow4

import android.view.View
import app.util5.checkMainThread
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ButtonClickFlowLambda(
    private val button: MaterialButton
) : suspend (ProducerScope<View>) -> Unit {

    override suspend operator fun invoke(channel: ProducerScope<View>) {
        checkMainThread()

        val listener = View.OnClickListener {
            channel.trySend(it)
        }

        button.setOnClickListener(listener)
        channel.awaitClose {
            button.setOnClickListener(null)
        }
    }
}
