/*
 * Holds global SDK settings: API and log base URLs are reassignable and start from ServerProvider,
 * while environment and SDK name are fixed.
 */
package obleria.config

import app.lorvarix.common.ServerProvider
import java.util.Locale

/**
 * SDK 配置。
 */
object SdkConfig {
    /** 服务端 API 地址（deapi） */
    var apiBaseUrl: String = ServerProvider.adApiUrl()

    /** 日志上报地址（delog） */
    var logBaseUrl: String = ServerProvider.adLogUrl()

    /** 环境标识 */
    val environment: String = "prod".uppercase(Locale.ROOT)

    val sdkName: String = "obleria-sdk-android"
}
