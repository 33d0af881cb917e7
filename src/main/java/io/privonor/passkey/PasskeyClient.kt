/*
 * Declares the passkey registration and login entry points, both of which report their results
 * through callbacks rather than return values. create builds the default implementation from a
 * Credential Manager made from the given context, an HttpContext that pairs JoHttp with the
 * optional logger, the executor scope and the logger.
 */
package io.privonor.passkey

import android.app.Activity
import android.content.Context
import androidx.credentials.CredentialManager
import io.privonor.executor.JoExecutorScope
import io.privonor.foundation.CredentialGateway
import io.privonor.foundation.HttpContext
import io.privonor.foundation.PasskeyClientImpl
import io.privonor.johttp.JoHttp
import io.privonor.logger.JoeLogger

interface PasskeyClient {

    /**
     * rewardsConnectId is the only required identifier here, while userId and externalUserId
     * default to null.
     */
    fun register(
        activity: Activity,
        userId: String? = null,
        externalUserId: String? = null,
        rewardsConnectId: String,
        onPasskeyCreated: (RegisterFinish.Data) -> Unit,
        onSuccess: (RegisterFinish.Data) -> Unit,
        onFailure: (JoHttpError) -> Unit,
    )

    /**
     * Every identifier defaults to null, so only the activity and the two callbacks must be
     * supplied.
     */
    fun login(
        activity: Activity,
        sdkHash: String? = null,
        userId: String? = null,
        advertiserUserId: String? = null,
        externalUserId: String? = null,
        onSuccess: (LoginFinish) -> Unit,
        onFailure: (JoHttpError) -> Unit,
    )

    companion object {
        fun create(
            context: Context,
            executorScope: JoExecutorScope,
            joHttp: JoHttp,
            logger: JoeLogger?
        ): PasskeyClient = PasskeyClientImpl(
            executorScope,
            HttpContext(joHttp, logger),
            CredentialGateway(CredentialManager.create(context)),
            logger
        )
    }
}
