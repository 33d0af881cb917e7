package io.privonor.foundation

import com.squareup.moshi.Moshi as Joshi
import io.privonor.utils.joshi.AnyNumberPreservingFactory
import io.privonor.utils.joshi.RawJsonAdapterFactory

    object JoshiConfigurer : (Joshi.Builder) -> Unit {
    /**
     * Registers the number-preserving and raw-JSON adapter factories on each builder this is
     * applied to.
     */
    override fun invoke(builder: Joshi.Builder) {
        builder.add(AnyNumberPreservingFactory())
        builder.add(RawJsonAdapterFactory())
    }
}
