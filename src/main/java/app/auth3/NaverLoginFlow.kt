/*
 * Emits the loginWithNaver result once; a thrown exception propagates with nothing emitted.
 */
package app.auth3

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.api.legacy.model.NaverLoginRequest

suspend fun FlowCollector<Any?>.naverLoginFlow(source: AuthDataSource, request: NaverLoginRequest) {
    emit(source.service.loginWithNaver(request))
}
