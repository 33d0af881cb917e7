package obleria.config

import java.util.Locale

/**
 * SDK 配置。
 */
object SdkConfig {
    /** 服务端 API 地址（deapi） */
    var apiBaseUrl: String = "https://deapi.obleria.com"

    /** 日志上报地址（delog） */
    var logBaseUrl: String = "https://delog.obleria.com"

    /** 环境标识 */
    val environment: String = "prod".uppercase(Locale.ROOT)

    /**
     * Constant, unlike the reassignable URLs above.
     */
    val sdkName: String = "obleria-sdk-android"
}
