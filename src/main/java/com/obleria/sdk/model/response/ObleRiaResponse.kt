package com.obleria.sdk.model.response

import app.ads.Layout
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The answer of the recommend API for one placement: its type (e.g. "SPLASH", "POPUP_BANNER"),
 * the creatives to show, and the partner units used when the placement falls back to mediation.
 * Every field has a default, so a payload that leaves a key out still decodes.
 */
@Serializable
data class ObleRiaResponse(
    val type: String? = null,
    val creatives: List<Creative>? = null,
    @SerialName("partner_units")
    val partnerUnits: List<ObleRiaPartnerUnit>? = null,
) {

    /**
     * One ad: the four ids that identify it, its images (picked by code, e.g. "AdImage",
     * "BannerImage", "LogoImage"), badges, tracking urls and log policies.
     */
    @Serializable
    data class Creative(
        @SerialName("ad_product_id")
        val adProductId: Long? = null,
        @SerialName("campaign_id")
        val campaignId: Long? = null,
        @SerialName("ad_group_id")
        val adGroupId: Long? = null,
        @SerialName("ad_id")
        val adId: Long? = null,
        val images: List<ImageInfo>? = null,
        @SerialName("ad_badges")
        val adBadges: List<AdBadgeInfo>? = null,
        @SerialName("impression_urls")
        val impressionUrls: List<String>? = null,
        @SerialName("custom_urls")
        val customUrls: List<String?>? = null,
        @SerialName("background_color")
        val backgroundColor: String? = null,
        @SerialName("is_using_gradation")
        val isUsingGradation: Boolean? = null,
        @SerialName("send_duplicate_click_log")
        val sendDuplicateClickLog: Boolean? = null,
        @SerialName("send_duplicate_impression_log")
        val sendDuplicateImpressionLog: Boolean? = null,
        @SerialName("send_duplicate_video_playback_status_log")
        val sendDuplicateVideoPlaybackStatusLog: Boolean? = null,
        val layout: Layout? = null,
        val vast: String? = null,
    ) {
        /**
         * Every image url of this creative, light and dark variants, for fetching ahead of display.
         */
        val imageResources: List<String>
            get() = images.orEmpty().flatMap { listOfNotNull(it.resourceUrl, it.darkResourceUrl) }
                .filter { it.isNotBlank() }

        /**
         * One image of a creative. The dark variants apply in dark mode when the server sends them.
         */
        @Serializable
        data class ImageInfo(
            val code: String? = null,
            @SerialName("resource_url")
            val resourceUrl: String? = null,
            @SerialName("dark_resource_url")
            val darkResourceUrl: String? = null,
            @SerialName("background_color")
            val backgroundColor: String? = null,
            @SerialName("dark_background_color")
            val darkBackgroundColor: String? = null,
            val width: Int = 0,
            val height: Int = 0,
            @SerialName("landing_url_type")
            val landingUrlType: String? = null,
            @SerialName("landing_url")
            val landingUrl: String? = null,
            @SerialName("click_urls")
            val clickUrls: List<String>? = null,
            @SerialName("impression_urls")
            val impressionUrls: List<String>? = null,
            @SerialName("is_using")
            val isUsing: Boolean? = null,
            @SerialName("content_area_aspect_ratio")
            val contentAreaAspectRatio: String? = null,
            @SerialName("duration_limit")
            val durationLimit: Int? = null,
        ) {
            /**
             * "RATIO_16_9" gives 16 / 9. Any other shape, a non-numeric part or a height of zero
             * gives null.
             */
            val contentAreaAspectRatioValue: Double?
                get() {
                    val parts = contentAreaAspectRatio?.removePrefix("RATIO_")?.split("_") ?: return null
                    if (parts.size != 2) return null
                    val w = parts[0].toDoubleOrNull() ?: return null
                    val h = parts[1].toDoubleOrNull()?.takeIf { it > 0.0 } ?: return null
                    return w / h
                }

            /** The dark url in dark mode when one is given, the plain one otherwise. */
            fun resolveResourceUrl(isDarkMode: Boolean): String? =
                if (isDarkMode && !darkResourceUrl.isNullOrBlank()) darkResourceUrl else resourceUrl

            /** The dark colour in dark mode when one is given, the plain one otherwise ("" if none). */
            fun resolveBackgroundColor(isDarkMode: Boolean): String =
                (if (isDarkMode && !darkBackgroundColor.isNullOrBlank()) darkBackgroundColor else backgroundColor)
                    ?: ""
        }

        /** A badge of the creative, e.g. "AD"; its text may be missing. */
        @Serializable
        data class AdBadgeInfo(
            override val value: String? = null,
        ) : AdBadge
    }
}
