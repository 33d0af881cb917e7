/*
 * Converts one ServiceInfo event into an xAPI statement and sends it: device parameters are
 * fetched, combined with the store into a payload, and the payload's hmac, timestamp and data go
 * to the remote API with the fetched topic.
 */
package app.crm.events

import app.di.DeviceInfoFetcher
import app.logging.Sentinel as Logger
import app.util.buildXApiStatement
import ui.gesture.TrackingDependencies
import java.util.concurrent.CancellationException

/**
 * CRM 이벤트를 xAPI 형식으로 변환해 전송한다.
 * 취소는 그대로 전파하고, 그 밖의 실패는 로그만 남긴다.
 */
suspend fun CrmXApiDispatchCoroutine(
    deviceInfoFetcher: DeviceInfoFetcher,
    dependencies: TrackingDependencies,
    serviceInfo: ServiceInfo
) {
    try {
        val xApiParams = deviceInfoFetcher.fetch()
        val xApiPayload = buildXApiStatement(
            event = serviceInfo,
            params = xApiParams,
            store = dependencies.store
        )
        dependencies.remoteApi.log(
            xApiPayload.hmac,
            xApiPayload.timestamp,
            xApiParams.topic,
            xApiPayload.data,
        )
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still propagates instead of being logged by the catch
        // below.
        throw e
    } catch (e: Exception) {
        Logger.error(e, "Crm xAPI dispatch failed: ${serviceInfo::class.simpleName}")
    }
}
