/*
 * Serves as the banner ImageAdView's click handler and only reports exceptions to the ads logger.
 */
package ads.view

import app.query.getAdsLogger

internal class BannerErrorHandler(val receiver: BannerAdView) : suspend (Exception) -> Unit {

    override suspend fun invoke(exception: Exception) {
        exception.let { getAdsLogger().reportCaughtException(it, null) }
    }
}
