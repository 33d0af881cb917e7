/*
 * Turns a session state into an activity call. AppDataSources shows the disconnected state with
 * the NETWORK_DISCONNECT reason, and LoadStatus calls onReconnected.
 */
package app.main

import session.DisconnectReason
import com.lorvarix.ui.main.MainActivity

class NetworkStateHandler(private val activity: MainActivity) {
    suspend fun handleState(state: UserSessionState) {
        when (state) {
            AppDataSources -> activity.showDisconnected(DisconnectReason.NETWORK_DISCONNECT)
            LoadStatus -> activity.onReconnected()
        }
    }
}
