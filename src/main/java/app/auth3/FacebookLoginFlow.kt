/*
 * Emits the loginWithFacebook result once; if that call throws, the collector receives nothing.
 */
package app.auth3

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.api.legacy.model.FacebookLoginRequest

suspend fun FlowCollector<Any?>.facebookLoginFlow(source: AuthDataSource, request: FacebookLoginRequest) {
    emit(source.service.loginWithFacebook(request))
}
