package io.privonor.foundation

/**
 * Calls enhanceMoshi with MoshiConfigurer on every invocation; nothing is cached here.
 */
internal class EnhanceMoshiProvider(
    private val holder: HttpContext,
) : () -> Any? {

    override fun invoke() = holder.joHttp.enhanceMoshi(MoshiConfigurer)

}
