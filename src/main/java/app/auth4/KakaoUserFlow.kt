package app.auth4

import app.auth5.KakaoLogout
import app.hilt.FlowEmitFalse
import com.kakao.sdk.user.UserApiClient
import kotlinx.coroutines.flow.Flow

fun KakaoUserFlow(): Flow<Boolean> {
    val userApiClient = UserApiClient.instance
    // KakaoLogout receives the shared UserApiClient instance, not a new client.
    val logoutFlow = Xg.s_2.h(KakaoLogout(userApiClient, null))
    return Xg.x_2(
        logoutFlow,
        FlowEmitFalse(3, 3, null)
    )
}
