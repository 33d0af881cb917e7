package app.data.model

import android.os.Build
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 广告请求体
 */
@Serializable
@SerialName("com.obleria.sdk.model.request.ObleRiaRequestBody")
data class ObleRiaRequestBody (
    @SerialName("placement_code")
    val placementCode: String,
    @SerialName("creative_spec_codes")
    val creativeSpecCodes: List<String>?,
    @SerialName("ad_count")
    val adCount: Int,
    @SerialName("app_version")
    val appVersion: String,
    @SerialName("sdk_version")
    val sdkVersion: String,
    @SerialName("country")
    val country: String?,
    @SerialName("language")
    val language: String?,
    @SerialName("screen")
    val screen: String = "MOBILE",
    @SerialName("device_orientation")
    val deviceOrientation: String,
    @SerialName("device_brand")
    val deviceBrand: String,
    @SerialName("device_model")
    val deviceModel: String,
    @SerialName("screen_height")
    val screenHeight: Int,
    @SerialName("screen_width")
    val screenWidth: Int,
    @SerialName("carrier")
    val carrier: String,
    @SerialName("network")
    val network: String,
    @SerialName("os")
    val os: String,
    @SerialName("lat")
    val lat: Boolean,
    @SerialName("secure")
    val secure: String,
    @SerialName("custom_targeting")
    val customTargeting: String? = null
) {
    /**
     * 使用当前 SDK 版本、设备品牌、型号和系统填充其余字段
     */
    constructor(
        placementCode: String,
        creativeSpecCodes: List<String>?,
        adCount: Int,
        appVersion: String,
        country: String?,
        language: String?,
        deviceOrientation: String,
        screenHeight: Int,
        screenWidth: Int,
        carrier: String,
        network: String,
        lat: Boolean,
        secure: String,
        customTargeting: String?
    ) : this(
        placementCode = placementCode,
        creativeSpecCodes = creativeSpecCodes,
        adCount = adCount,
        appVersion = appVersion,
        sdkVersion = "2.13.4",
        country = country,
        language = language,
        screen = "MOBILE",
        deviceOrientation = deviceOrientation,
        deviceBrand = Build.BRAND,
        deviceModel = Build.MODEL,
        screenHeight = screenHeight,
        screenWidth = screenWidth,
        carrier = carrier,
        network = network,
        os = "ANDROID",
        lat = lat,
        secure = secure,
        customTargeting = customTargeting
    )
}
