// Stand-in for the Milavia offerwall SDK (com.milavia.sdk), which no registry serves: the login result listener.
package com.milavia.sdk.core

interface MilaviaSdkLoginListener {
    enum class ErrorType { NOT_INITIALIZED, INVALID_USER_ID, AUTHENTICATION_FAILED }

    fun onSuccess()

    fun onFailure(errorType: ErrorType)
}
