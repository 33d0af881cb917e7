/*
 * Turns a media reference into a full URL string. A reference that already parses as a
 * java.net.URL with a host is returned unchanged. Anything else is resolved against the media host
 * and tagged with app, SDK, device, locale and attribution query parameters read from SdkState and
 * its key-value store. Any failure while building gives null rather than an exception.
 */
package io.privonor.sdk.studio.helper

import io.privonor.core.net.PrivonorHosts
import android.net.Uri
import android.os.Build
import io.privonor.core.net.SdkState
import io.privonor.sdk.Playtime
import io.privonor.sdk.internal.DeviceUtils
import java.net.MalformedURLException
import java.net.URI
import java.net.URL

internal object MediaUrlBuilder {

    /**
     * Returns null for null input or when building the tagged URL throws; otherwise returns a URL
     * string.
     */
    fun normalize(url: String?): String? {
        if (url == null) {
            return null
        }
        // An absolute URL that parses is returned as is. A relative path such as "img/a.png"
        // throws MalformedURLException and falls through to resolution below.
        try {
            URL(url).host?.let {
                return url
            }
        } catch (ignored: MalformedURLException) {
            // noop
        }
        return try {
            // The trailing "/" makes resolve treat the media URL as a directory, so "img/a.png" is
            // appended after the host's path instead of replacing its last segment.
            val uri = URI(PrivonorHosts.mediaUrl() + "/").resolve(url)
            val kvs = SdkState.keyValueStoreLazy.value
            val packageName = SdkState.getAppContext().packageName
            // AppLocale sends only the part before the first underscore, so "en_US" becomes "en",
            // while Locale sends the full value.
            var builder: Uri.Builder =
                Uri.parse(uri.toString()).buildUpon()
                    .appendQueryParameter("Privonor-AppID", packageName)
                    .appendQueryParameter("Privonor-SDKVersion", Playtime.getVersion().toString())
                    .appendQueryParameter("Privonor-SDKSemVersion", Playtime.getVersionName())
                    .appendQueryParameter("Privonor-DeviceModelIdentifier", Build.MODEL)
                    .appendQueryParameter("Privonor-DeviceModel", Build.MODEL)
                    .appendQueryParameter("Privonor-ExternalUserID",
                        kvs.get("g", String::class.java, null) as String?)
                    .appendQueryParameter("Privonor-OSVersion", Build.VERSION.RELEASE)
                    .appendQueryParameter("Privonor-OS", "Android")
                    .appendQueryParameter(
                        "Privonor-AppLocale",
                        DeviceUtils.getAppLocale(SdkState.getAppContext()).split("_")
                            .firstOrNull() ?: "")
                    .appendQueryParameter("Privonor-Locale", DeviceUtils.getAppLocale(SdkState.getAppContext()))
                    .appendQueryParameter("Privonor-DeviceName", Build.DEVICE)
                    .appendQueryParameter("Privonor-Deviceid",
                        kvs.get("c", String::class.java, null) as String?)
                    .appendQueryParameter(
                        "Privonor-AppVersion",
                        DeviceUtils.getAppVersionCode(SdkState.getAppContext()).toString()
                    )
                    .appendQueryParameter("Privonor-BrowserUserAgent",
                        kvs.get("AJDOE_BROWSER_USER_AGENT", String::class.java, null) as String?)
                    .appendQueryParameter(
                        "Privonor-NetworkCountry",
                        DeviceUtils.getNetworkCountryCode(SdkState.getAppContext())
                    )
            // The five stored attribution values are read in a fixed order. Indices 0 to 4 below
            // map them to ua_network, ua_channel, the two subpublisher fields and placement, so
            // reordering this list changes which parameter gets which value.
            val campaignAttributionParameters =
                listOf(
                    kvs.get("ah", String::class.java, null) as String?,
                    kvs.get("ai", String::class.java, null) as String?,
                    kvs.get("auspc", String::class.java, null) as String?,
                    kvs.get("auspe", String::class.java, null) as String?,
                    kvs.get("aop", String::class.java, null) as String?,
                )
            // display_resolution joins the x and y values with a capital X, so 1080 and 2400 give
            // "1080X2400".
            val screenSize = DeviceUtils.getScreenSize(SdkState.getAppContext())
            builder = builder
                .appendQueryParameter("ua_network", campaignAttributionParameters[0])
                .appendQueryParameter("ua_channel", campaignAttributionParameters[1])
                .appendQueryParameter(
                    "ua_subpublisher_cleartext",
                    campaignAttributionParameters[2]
                )
                .appendQueryParameter(
                    "ua_subpublisher_encrypted",
                    campaignAttributionParameters[3]
                )
                .appendQueryParameter("placement", campaignAttributionParameters[4])
                .appendQueryParameter(
                    "display_resolution",
                    "${screenSize.x}X${
                        screenSize.y
                    }"
                )
                .appendQueryParameter(
                    "Privonor-IntegrationType",
                    "studio"
                )
            return builder.build().toString()
        } catch (ignored: Exception) {
            // Any exception while resolving the reference or reading device and store values makes
            // the whole result null.
            null
        }
    }
}
