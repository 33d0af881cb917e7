package app.download7

import app.FilePathProvider
import okhttp3.OkHttpClient

/**
 * CDN/네트워크 관련 설정값
 */
class CdnConfig(
    @JvmField
    val ccdnHost: String,
    @JvmField
    val downloadPathProvider: FilePathProvider,
    @JvmField
    val okHttpClient: OkHttpClient
)
