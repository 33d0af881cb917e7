// Stand-in for the Naver login SDK, which cannot be had here: every sign-in answers that it failed.
package com.navercorp.nid.oauth

interface OAuthLoginCallback {
    fun onSuccess()

    fun onFailure(httpStatus: Int, message: String)

    fun onError(errorCode: Int, message: String)
}
