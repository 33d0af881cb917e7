/*
 * Declares the one suspending call that returns an AppVersion for a token.
 */
package com.lorvarix.library.data.remote.dondog

import com.lorvarix.api.common.model.AppVersion

interface DondogRemoteApi {

    suspend fun getAppVersion(token: String): AppVersion

}
