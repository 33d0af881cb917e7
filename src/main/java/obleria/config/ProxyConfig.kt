package obleria.config

/**
 * Proxy host the SDK names to its servers in the X-Proxy-Host header of ad requests and error
 * logs; null sends no header.
 */
object ProxyConfig {
    var proxyHost: String? = null
}
