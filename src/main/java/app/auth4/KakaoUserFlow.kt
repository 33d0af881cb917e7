/*
 * Exposes Kakao logout as a Boolean flow whose upstream errors go to a catch handler.
 */
package app.auth4

import app.auth5.KakaoLogout
import app.hilt.FlowEmitFalse
import com.kakao.sdk.user.UserApiClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch

fun KakaoUserFlow(): Flow<Boolean> {
    val userApiClient = UserApiClient.instance
    // One KakaoLogout is created per call, and its invoke serves as the producer block for every
    // collection.
    val logoutFlow = callbackFlow(KakaoLogout(userApiClient)::invoke)
    // catch only handles exceptions raised upstream, not ones thrown by the collector.
    return logoutFlow.catch(FlowEmitFalse(3, 3, null))
}
