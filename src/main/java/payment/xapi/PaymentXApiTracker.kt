/*
 * Records a purchase step as an xAPI statement sent through the remote API. trackPurchase needs
 * both mutable fields set first; otherwise it warns and drops the event. Once they are set, it
 * launches an IO coroutine that fetches device info, builds a common argument, signs it, assembles
 * the statement with purchase and device extensions, and logs it under the device topic. Errors
 * other than cancellation are reported and not rethrown, so a failed send never reaches the
 * caller.
 */
package payment.xapi

import androidx.lifecycle.LifecycleCoroutineScope
import app.device.buildXApiDevice
import app.di.DeviceInfoFetcher
import app.logging.ListenerRegistry
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.core.xapi.XApiPurchaseStep
import com.lorvarix.library.data.remote.xapi.XApiRemote
import com.lorvarix.library.data.remote.xapi.dto.XApiData
import com.lorvarix.library.data.remote.xapi.dto.XApiExtensions
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Tracks xAPI purchase steps from the payment module.
 *
 * [scope] and [source] must be set before any step is sent.
 */
class PaymentXApiTracker(
    val store: Store,
    val remoteApi: XApiRemote
) {

    /**
     * Scope that runs each send; while it is null, trackPurchase only logs a warning and returns.
     */
    var scope: LifecycleCoroutineScope? = null
    var source: DeviceInfoFetcher? = null

    fun trackPurchase(
        step: XApiPurchaseStep,
        productId: String,
        productName: String?,
        currency: String?,
        price: Float?,
        firstPurchase: Boolean?
    ) {
        // Copied into locals because mutable properties cannot be smart-cast after the null check,
        // and the launched block keeps these values even if the fields change later.
        val scope = this.scope
        val source = this.source

        if (scope == null || source == null) {
            ListenerRegistry.sentinel.warn("PaymentXApiTracker not initialized, skipping trackPurchase")
            return
        }

        scope.launch(Dispatchers.IO) {
            try {
                val deviceInfo = source.fetch()
                val argument = XApiCommonArgument(
                    deviceId = deviceInfo.deviceId,
                    verb = "paid",
                    objectId = "payment",
                    userId = deviceInfo.userId,
                    sns = deviceInfo.sns
                )

                // The HMAC and the timestamp both come from the same argument, so they are sent
                // together to log.
                val hmac = argument.getHMAC("YOUR_XAPI_HMAC_KEY")
                val timestamp = argument.timestamp.toString()

                val data = XApiData(
                    actor = argument.actor, verb = argument.verb, objectId = argument.objectId,
                    definitionName = "Example Service", success = true, response = "SUCCESS",
                    extensions = XApiExtensions(
                        project = "CoinService",
                        service = "payment",
                        env = "front",
                        fingerprint = argument.fingerprint,
                        lang = deviceInfo.lang,
                        stepNum = step.number,
                        step = step.step,
                        price = price,
                        currency = currency,
                        countryCode = deviceInfo.countryCode,
                        device = buildXApiDevice(store, "2026.9.0p"),
                        locale = deviceInfo.locale,
                        loginType = argument.loginType,
                        productId = productId,
                        productTitle = productName,
                        isFirstPaymentProduction = firstPurchase
                    )
                )

                remoteApi.log(hmac, timestamp, deviceInfo.topic, data)
            } catch (error: CancellationException) {
                // Rethrown so that coroutine cancellation, for example when the scope ends, stops
                // the job instead of being logged as a failure.
                throw error
            } catch (error: Exception) {
                // Any other failure, including one from fetch, is only logged.
                ListenerRegistry.sentinel.error(error, "Payment XApi tracking failed")
            }
        }
    }
}
