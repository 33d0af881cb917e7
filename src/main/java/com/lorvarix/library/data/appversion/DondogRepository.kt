package com.lorvarix.library.data.appversion

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

/**
 * Implemented by DefaultDondogRepository, which delegates to AppVersionRemoteDataSource.
 */
interface DondogRepository {

    /**
     * 앱 버전 정보를 조회.
     *
     * @param token 사용자 인증토큰
     */
    fun getAppVersion(token: AuthToken): Flow<AppVersion?>
}
