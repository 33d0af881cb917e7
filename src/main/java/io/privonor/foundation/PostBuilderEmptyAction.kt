/*
 * POST builder configurer that leaves the builder unchanged when invoked.
 */
package io.privonor.foundation

import io.privonor.johttp.Request

object PostBuilderEmptyAction : (Request.PostBuilder) -> Unit {
    override fun invoke(p1: Request.PostBuilder) {
    }
}
