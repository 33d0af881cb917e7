/*
 * Emits the loginWithGoogle result once as an untyped value to the collector.
 */
package app.auth3

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.api.legacy.model.GoogleLoginRequest

suspend fun FlowCollector<Any?>.googleLoginFlow(source: AuthDataSource, request: GoogleLoginRequest) {
    emit(source.service.loginWithGoogle(request))
}
