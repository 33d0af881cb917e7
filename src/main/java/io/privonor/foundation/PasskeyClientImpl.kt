/*
 * Runs passkey login and registration in two stages. First, an HTTP start call goes to the backend
 * under an exponential retry policy; then a Credential Manager flow runs on the request JSON it
 * returns. The companion's launch helpers share one setup: a CancellationSignal, plus an
 * ActivityDebouncer on the CPU executor with a timeout listener. Result and error callbacks are
 * routed through that debouncer. Login passes the start response to LoginResultHandler, which also
 * holds this client. Registration launches credential creation directly from its success handler.
 * Failures reach the caller as PasskeyException.
 */
package io.privonor.foundation

import io.privonor.core.net.PrivonorHosts
import android.app.Activity
import android.os.CancellationSignal
import io.privonor.executor.JoExecutorScope
import io.privonor.johttp.Call
import io.privonor.johttp.Request
import io.privonor.johttp.RetryPolicy
import io.privonor.logger.JoeLogger
import io.privonor.passkey.PasskeyClient
import io.privonor.passkey.PasskeyException
import io.privonor.passkey.api.LoginStartRequest
import io.privonor.passkey.api.LoginStartResponse
import io.privonor.passkey.api.RegistrationStartRequest
import io.privonor.passkey.api.RegistrationStartResponse
import io.privonor.utils.Time
import io.privonor.utils.seconds

/**
 * PasskeyClient that uses an HTTP context for the start calls and a CredentialGateway for the
 * platform flow. The logger may be null, in which case registration tracing is skipped.
 */
internal class PasskeyClientImpl(
    private val executorScope: JoExecutorScope,
    private val api: HttpContext,
    private val credentialGateway: CredentialGateway,
    private val logger: JoeLogger?,
) : PasskeyClient {
    companion object {
        /**
         * One second; each flow passes it to debouncer.attachListener together with a
         * TimeoutHandler built from that flow's CancellationSignal and onError.
         */
        private val TIMEOUT: Time = seconds(1L)

        /**
         * Starts the sign-in flow for loginOffer's request JSON. The same CPU executor drives the
         * debouncer and the Credential Manager callbacks. Both CredentialResultCallback and
         * ErrorForwarder receive the debouncer.
         */
        fun launchLogin(
            client: PasskeyClientImpl,
            activity: Activity,
            loginOffer: LoginOffer,
            onResult: (String) -> Unit,
            onError: (PasskeyException) -> Unit,
        ) {
            // The same signal goes to the TimeoutHandler and to the Credential Manager request, so
            // both refer to one pending request.
            val signal = CancellationSignal()
            val debouncer = ActivityDebouncer(activity, client.executorScope.cpuExecutor)
            // The listener is attached before getCredential is called, so it exists for the whole
            // flow.
            debouncer.attachListener(TIMEOUT, TimeoutHandler(signal, onError))
            // getCredential can throw synchronously, for example while building the request from
            // the JSON. Such errors land in the catch below rather than in the callbacks.
            try {
                client.credentialGateway.getCredential(
                    activity,
                    loginOffer.requestJson,
                    client.executorScope.cpuExecutor,
                    signal,
                    CredentialResultCallback(debouncer, onResult),
                    PasskeyFailureWrapper(ErrorForwarder(debouncer, onError)),
                )
            } catch (e: Exception) {
                // The launch failure is reported only when debouncer.cancel() returns true. When
                // it returns false, the exception is dropped without any callback.
                if (debouncer.cancel()) {
                    onError(
                        PasskeyException(
                            "Unexpected error while launching credential flow.",
                            e,
                            0,
                        ),
                    )
                }
            }
        }

        /**
         * Same pattern as launchLogin, but it starts credential creation from the registration's
         * request JSON and wraps errors in PasskeyErrorWrapper instead of PasskeyFailureWrapper.
         */
        fun launchRegistration(
            client: PasskeyClientImpl,
            activity: Activity,
            registration: RegistrationStartResult,
            onResult: (String) -> Unit,
            onError: (PasskeyException) -> Unit,
        ) {
            val signal = CancellationSignal()
            val debouncer = ActivityDebouncer(activity, client.executorScope.cpuExecutor)
            debouncer.attachListener(TIMEOUT, TimeoutHandler(signal, onError))
            try {
                client.credentialGateway.createCredential(
                    activity,
                    registration.requestJson,
                    client.executorScope.cpuExecutor,
                    signal,
                    CredentialResultCallback(debouncer, onResult),
                    PasskeyErrorWrapper(ErrorForwarder(debouncer, onError)),
                )
            } catch (e: Exception) {
                if (debouncer.cancel()) {
                    onError(
                        PasskeyException(
                            "Unexpected error while launching credential flow.",
                            e,
                            0,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Posts to /v1/passkey/login/start. The reply flows through LoginStartResponseHandler into
     * LoginResultHandler, while start failures go to LoginErrorHandler. username is never sent in
     * the start request and only goes to the handler; userId and externalUserId are only sent.
     */
    override fun login(
        activity: Activity,
        username: String?,
        userId: String?,
        advertiserUserId: String?,
        externalUserId: String?,
        onSuccess: (LoginStartResult) -> Unit,
        onFailure: (PasskeyException) -> Unit,
    ) {
        val passkeyApi = api
        val loginHandler =
            LoginResultHandler(
                this,
                activity,
                username,
                advertiserUserId,
                onSuccess,
                onFailure,
            )
        val errorHandler = LoginErrorHandler(onFailure)
        val request = LoginStartRequest(userId, advertiserUserId, externalUserId)
        // The reply is deserialized as LoginStartResponse. LoginStartPostBuilder wraps
        // NoOpPostBuilder together with the start request.
        val call =
            Call(
                passkeyApi.lazyInstance.value,
                Request.post(
                    Request.stringToUrl(PrivonorHosts.apiUrl() + "/v1/passkey/login/start"),
                    LoginStartPostBuilder(NoOpPostBuilder, request),
                ),
                LoginStartResponse::class.java,
            )
        call.onSuccess(LoginStartResponseHandler(passkeyApi, loginHandler))
        call.onFailure(LoginStartFailureHandler(passkeyApi, errorHandler))
        // Only the HTTP start request is retried; the later Credential Manager step is launched
        // once per successful reply.
        call.withRetry(RetryPolicy.exponential<LoginStartResponse>(3)).enqueue()
    }

    /**
     * Posts to /v1/passkey/registration/start. On success, the returned request JSON is traced and
     * credential creation is launched. RegistrationResultCallback holds onPasskeyCreated,
     * onSuccess and username for the rest of the flow.
     */
    override fun register(
        activity: Activity,
        username: String?,
        advertiserUserId: String?,
        externalUserId: String?,
        onPasskeyCreated: (String) -> Unit,
        onSuccess: (RegistrationData) -> Unit,
        onFailure: (PasskeyException) -> Unit,
    ) {
        val passkeyApi = api
        val request =
            RegistrationStartRequest(
                username,
                advertiserUserId,
                externalUserId,
            )
        val call =
            Call(
                passkeyApi.lazyInstance.value,
                Request.post(
                    Request.stringToUrl(PrivonorHosts.apiUrl() + "/v1/passkey/registration/start"),
                    RegistrationStartPostConfigurer(
                        NoOpPostConfigurer,
                        request,
                    ),
                ),
                RegistrationStartResponse::class.java,
            )
        call.onSuccess(
            RegistrationStartSuccessHandler(passkeyApi) { registration ->
                if (logger != null) {
                    val trace =
                        logger.trace("Registration started successfully. Creating credential...")
                    trace.withTag(LoginLogTags.TAG)
                    trace.withData("Request", registration.requestJson)
                    trace.withData("RewardsConnectUUID", registration.rewardsConnectUuid)
                    trace.log()
                }

                // Calls the companion helper. Its onResult and onError are
                // RegistrationResultCallback and RegistrationErrorCallback, both bound to this
                // registration.
                launchRegistration(
                    this,
                    activity,
                    registration,
                    RegistrationResultCallback(
                        this,
                        registration,
                        onPasskeyCreated,
                        username,
                        onSuccess,
                        onFailure,
                    ),
                    RegistrationErrorCallback(this, registration, onFailure),
                )
            },
        )
        call.onFailure(
            RegistrationStartFailureHandler(passkeyApi) {
                // Start-request failures become a PasskeyException that wraps the original cause,
                // with 0 as its third argument.
                onFailure(PasskeyException("Registration start request failed", it, 0))
            },
        )
        // Like login, only the start request is retried, under an exponential policy typed to
        // RegistrationStartResponse.
        call.withRetry(RetryPolicy.exponential<RegistrationStartResponse>(3)).enqueue()
    }
}
