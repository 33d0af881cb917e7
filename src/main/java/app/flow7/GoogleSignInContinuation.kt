/*
 * Starts the Google sign-in flow from a fragment and then suspends in MiscUtils.awaitClose2 on the
 * given result channel. Before launching the sign-in activity, it stores a FacebookLoginCallback
 * that wraps the channel in the holder. If anything fails while the flow is being started, the
 * channel is cancelled with that cause.
 */
package app.flow7

import androidx.fragment.app.Fragment
import app.channel.ResultChannel
import app.download4.MiscUtils
import app.flow6.FacebookLoginCallback
import kotlinx.coroutines.cancel

internal class GoogleSignInContinuation(
    private val fragment: Fragment,
    private val resultHolder: ViewModelHolder,
) : suspend (ResultChannel) -> Unit {
    override suspend fun invoke(scope: ResultChannel) {
        try {
            // A detached fragment has a null context, so this throws, and the catch below cancels
            // the channel.
            val googleSignInClient = GoogleSignInClients.getClient(fragment.context!!)
            // This is set before the activity starts, so the callback is already in place when the
            // result comes back.
            resultHolder.viewModel = FacebookLoginCallback(scope)
            // request code of the Google sign-in result
            fragment.startActivityForResult(googleSignInClient.signInIntent, 36866)
        } catch (e: Throwable) {
            scope.cancel("Could not connect for google.", e)
        }
        MiscUtils.awaitClose2(scope) { }
    }
}
