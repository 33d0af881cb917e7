/*
 * Configures a POST request with the login finish JSON body, then applies the base configurer to
 * the same builder.
 */
package io.privonor.foundation

import io.privonor.johttp.Request
import io.privonor.passkey.api.LoginFinishRequest

class LoginFinishPostConfigurer(
    val baseConfigurer: PostBuilderNoOpInitializer,
    val loginRequest: LoginFinishRequest
) : (Request.PostBuilder) -> Unit {
    override fun invoke(p1: Request.PostBuilder) {
        p1.body(LoginFinishBodyInitializer(loginRequest))
        baseConfigurer(p1)
    }
}
