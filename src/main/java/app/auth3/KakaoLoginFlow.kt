/*
 * Emits the loginWithKakao result once, typed only as Any? for collectors.
 */
package app.auth3

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.api.legacy.model.KakaoLoginRequest

suspend fun FlowCollector<Any?>.kakaoLoginFlow(source: AuthDataSource, request: KakaoLoginRequest) {
    emit(source.service.loginWithKakao(request))
}
