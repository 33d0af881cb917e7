// Stand-in for the network layer of the Milavia offerwall SDK (com.milavia.sdk), which no registry serves:
// there is no session, so the session id is empty.
package com.milavia.sdk.network

object NetworkManager {
    fun getSessionId(): String = ""
}
