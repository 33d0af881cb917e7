package io.privonor.foundation

/**
 * Calls enhanceJoshi with JoshiConfigurer on every invocation; nothing is cached here.
 */
internal class EnhanceJoshiProvider(
    private val holder: HttpContext,
) : () -> Any? {

    override fun invoke() = holder.joHttp.enhanceJoshi(JoshiConfigurer)

}
