/*
 * Forwards every MessagesRemoteApi call to the wrapped spec through Kotlin class delegation.
 */
package com.lorvarix.library.data.remote.message

class DefaultMessagesRemoteApi(
    private val spec: MessagesRemoteApiSpec
) : MessagesRemoteApi by spec {

    companion object

}
