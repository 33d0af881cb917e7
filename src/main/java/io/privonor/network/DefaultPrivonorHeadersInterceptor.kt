/*
 * Adds a set of Privonor-prefixed headers describing the SDK, the host app and the device to each
 * request passed to intercept. The OS and Platform headers are always the constant "android". The
 * other values are read from the three providers on every call, so changes in provider values show
 * up on later requests.
 */
package io.privonor.network

import android.os.Build
import io.privonor.internal.SDKInfoProvider
import io.privonor.johttp.Request
import io.privonor.johttp.RequestInterceptor
import io.privonor.johttp.withHeader
import io.privonor.johttp.withHeaders
import io.privonor.utils.ApplicationInfoProvider
import io.privonor.utils.DeviceInfoProvider

internal class DefaultPrivonorHeadersInterceptor(
  val applicationInfoProvider: ApplicationInfoProvider,
  val sdkInfoProvider: SDKInfoProvider,
  val deviceInfoProvider: DeviceInfoProvider
) : RequestInterceptor {

  override fun intercept(request: Request): Request {
    return request.withHeaders(
      "Privonor-SDKVersion" to sdkInfoProvider.version.toString(),
      "Privonor-SDKSemVersion" to sdkInfoProvider.semVersion,
      "Privonor-AppID" to applicationInfoProvider.currentPackageName,
      "Privonor-OSVersion" to deviceInfoProvider.OSVersion,
      "Privonor-OS" to "android",
      "Privonor-Platform" to "android",
      "Privonor-DeviceModel" to deviceInfoProvider.deviceModel,
      "Privonor-DeviceName" to deviceInfoProvider.deviceName,
      "Privonor-Locale" to deviceInfoProvider.language
    ).let { partiallyEnrichedRequest ->
      applicationInfoProvider.getVersionName()?.let {
        // The app version header is added only when getVersionName returns a value; otherwise the
        // request goes out with just the other nine headers.
        partiallyEnrichedRequest.withHeader("Privonor-AppVersion", it)
      } ?: partiallyEnrichedRequest
    }
  }
}
