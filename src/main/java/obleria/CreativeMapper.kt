/*
 * Maps an ad response creative to the app's Creative model. It picks one image, the one matching
 * imageCode or else the first. It turns the duplicate-log flags into click and impression log
 * policies and gathers the click and impression urls. It then starts loading the image drawable on
 * an IO coroutine whose Deferred goes into the result. With no images, no pickable image, or a
 * pick coded ThumbnailImage, it returns a placeholder Creative with id -1, empty maps and zero
 * size.
 */
package obleria

import android.content.Context
import app.events.policy.LogPolicyDisabled
import app.events.policy.LogPolicyEnabled
import themes.DarkModeChecker
import creative.Creative
import ads3.ThemeMode
import com.obleria.sdk.model.response.ObleRiaResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

fun ObleRiaResponse.Creative.toNativeAd(
    context: Context,
    backgroundColor: String? = null,
    imageCode: String? = null,
    themeMode: ThemeMode?
): Creative {
    val images = this.images
    // Empty map defaults for when images are null
    val defaultUrlMap: Map<String, List<String>> = emptyMap()
    val defaultPolicyMap: Map<String, Any> = emptyMap()

    if (images != null) {
        // Comparing with true makes a null flag count as false, so a missing flag gives the
        // disabled policy.
        val clickPolicy = if (this.sendDuplicateClickLog == true) LogPolicyEnabled else LogPolicyDisabled
        val impressionPolicy = if (this.sendDuplicateImpressionLog == true) LogPolicyEnabled else LogPolicyDisabled

        val policyMap: Map<String, Any> = mapOf(
            "CLICK" to clickPolicy,
            "IMPRESSION" to impressionPolicy
        )

        // Select image by imageCode match or first image
        val selectedImage: ObleRiaResponse.Creative.ImageInfo? = if (imageCode != null) {
            // An unmatched code falls back to the first image: codes A and B with imageCode C pick
            // A.
            images.firstOrNull { it.code == imageCode } ?: images.firstOrNull()
        } else {
            images.firstOrNull()
        }

        if (selectedImage != null) {
            if (selectedImage.code == "ThumbnailImage") {
                // Thumbnail creatives get an empty ad
                return Creative(
                    id = -1L,
                    code = "",
                    logPolicies = defaultPolicyMap,
                    urlMap = defaultUrlMap,
                    landingUrl = null,
                    imageBitmapHolder = null,
                    backgroundColor = "FF000000",
                    width = 0,
                    height = 0
                )
            }

            // Resolve dark mode via ContextHolder
            val isDark = DarkModeChecker.isDarkMode(context, themeMode)

            // Creative-level impression URLs, or image-level ones when the creative's list is empty
            val impressionUrls: List<String> = this.impressionUrls?.let {
                // A null creative list gives an empty list. An empty creative list takes the
                // image's own urls, and if those are null the result is empty too.
                if (it.isNotEmpty()) it else selectedImage.impressionUrls
            } ?: emptyList()

            val clickUrls: List<String> = selectedImage.clickUrls ?: emptyList()

            val urlMap: Map<String, List<String>> = mapOf(
                "CLICK" to clickUrls,
                "IMPRESSION" to impressionUrls
            )

            // Launch async image resolution
            val imageReferenceHolder = CoroutineScope(Dispatchers.IO).async {
                selectedImage.resolveImageCoroutine(context, isDark)
            }

            val adId = this.adId ?: -1L
            val code = selectedImage.code ?: ""
            val landingUrl = selectedImage.landingUrl
            // A caller-supplied backgroundColor wins over the image's light or dark color.
            val bgColor = backgroundColor ?: selectedImage.resolveBackgroundColor(isDark)

            // Only the first badge's value is used, and it is null when there are no badges.
            val badge: String? = this.adBadges?.firstOrNull()?.value

            val imageWidth = selectedImage.width
            val imageHeight = selectedImage.height

            return Creative(
                id = adId,
                code = code,
                logPolicies = policyMap,
                urlMap = urlMap,
                landingUrl = landingUrl,
                imageBitmapHolder = imageReferenceHolder,
                backgroundColor = bgColor,
                adBadge = badge,
                width = imageWidth,
                height = imageHeight
            )
        }
    }

    // Fallback return
    return Creative(
        id = -1L,
        code = "",
        logPolicies = defaultPolicyMap,
        urlMap = defaultUrlMap,
        landingUrl = null,
        imageBitmapHolder = null,
        backgroundColor = "FF000000",
        width = 0,
        height = 0
    )
}
