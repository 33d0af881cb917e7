package ads.view

import app.query.getAdsLogger

class BaseErrorHandler(val receiver: NestVideoCreativeView) : suspend (Exception) -> Unit {
    /**
     * Only reports the exception to the ads logger.
     */
    override suspend fun invoke(exception: Exception) {
        exception.let { getAdsLogger().reportCaughtException(it, null) }
    }
}
