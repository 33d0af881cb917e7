/*
 * Asks the banner SDK's API service for a user's banner at one placement, with the platform fixed
 * to android.
 */
package banner.api

import com.milavia.sdk.banner.MilaviaBanner
import com.milavia.sdk.core.MilaviaSdkUser

suspend fun fetchBannerInfo(user: MilaviaSdkUser, placementId: String) =
    MilaviaBanner.apiService.getBannerInfo(
        user.userId,
        placementId,
        "android"
    )
