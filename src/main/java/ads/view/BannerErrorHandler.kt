package ads.view

import ads3.AdConstants

internal class BannerErrorHandler(val receiver: BannerAdView) : suspend (Exception) -> Unit {

    override suspend fun invoke(exception: Exception) {
        // Only reports the exception. Nothing is shown or retried.
        exception.let { AdConstants.adManager.adsLogger?.reportCaughtException(it, null) }
    }
}
