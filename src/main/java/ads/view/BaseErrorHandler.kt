package ads.view

import ads3.AdConstants

internal class BaseErrorHandler(val receiver: NestVideoCreativeView) : suspend (Exception) -> Unit {
    /**
     * Only reports the exception to the ads logger, if one is set.
     */
    override suspend fun invoke(exception: Exception) {
        exception.let { AdConstants.adManager.adsLogger?.reportCaughtException(it, null) }
    }
}
