package app.xapi2

import com.lorvarix.api.xapi.model.XApiDevice
import com.lorvarix.api.xapi.model.XApiRequest
import com.lorvarix.library.core.LorvarixLocaleType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Base of the Send* log requests: each posts one event through [service] and then emits Unit.
 * [device] is the locale the device is set to; its language and country go in the extensions.
 */
abstract class SendDeviceXApiRequest(val service: XApiDeviceProvider) {
    val device: Lazy<LorvarixLocaleType> = lazy { service.config.localeType }

    /** The provider's device block, built once per provider. */
    fun buildDevice(): XApiDevice = service.device.value as XApiDevice

    abstract suspend fun invoke(result: FlowCollector<Unit>)
}

// XApiService is a Java interface, and Kotlin takes no argument names for its calls; these give
// its two suspending calls the names the log requests pass.

suspend fun XApiService.postRequest(hmac: String, timestamp: String, topic: String, request: XApiRequest): Any? =
    postRequest(hmac, timestamp, topic, request)

suspend fun XApiService.sendRequest(hmac: String, timestamp: String, topic: String, request: XApiRequest): Any? =
    sendRequest(hmac, timestamp, topic, request)
