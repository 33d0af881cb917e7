/*
 * Emits the loginWithTwitter result once to whichever collector runs this extension.
 */
package app.auth3

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.api.legacy.model.TwitterLoginRequest

suspend fun FlowCollector<Any?>.twitterLoginFlow(source: AuthDataSource, request: TwitterLoginRequest) {
    emit(source.service.loginWithTwitter(request))
}
