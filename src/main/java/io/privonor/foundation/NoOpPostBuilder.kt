/*
 * Post builder function that leaves the builder unchanged, applied after the body is set.
 */
package io.privonor.foundation

import io.privonor.johttp.Request

internal object NoOpPostBuilder : (Request.PostBuilder) -> Unit {
    override fun invoke(builder: Request.PostBuilder) { /* no-op */
    }
}
