/*
 * Registers two custom JSON adapter factories on a Moshi builder passed to it, so they apply to
 * every Moshi instance built from it.
 */
package io.privonor.foundation

import com.squareup.moshi.Moshi
import io.privonor.utils.moshi.AnyNumberPreservingFactory
import io.privonor.utils.moshi.RawJsonAdapterFactory

    object MoshiConfigurer : (Moshi.Builder) -> Unit {
    override fun invoke(builder: Moshi.Builder) {
        builder.add(AnyNumberPreservingFactory())
        builder.add(RawJsonAdapterFactory())
    }
}
