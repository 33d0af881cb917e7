package com.lorvarix.library.domain.appversion

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow as g_2

/**
 * Callers depend on this interface rather than on DondogRepository directly.
 */
interface GetAppVersion {
    fun getAppVersion(token: AuthToken): g_2<*>
}
