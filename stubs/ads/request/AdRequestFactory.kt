package ads.request

/**
 * STAND-IN (see RequestConfig): builds an ad request. [flags] is what callers pass (17); the
 * request core that would read it is absent, so every request made here answers "no ad".
 */
class AdRequestFactory(val flags: Int) {
    fun create(): RequestConfig = RequestConfig()
}
