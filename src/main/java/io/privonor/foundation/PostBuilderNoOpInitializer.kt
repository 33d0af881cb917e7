/*
 * Leaves the POST builder untouched; LoginFinishPostConfigurer applies it after setting the body.
 */
package io.privonor.foundation

import io.privonor.johttp.Request

object PostBuilderNoOpInitializer : (Request.PostBuilder) -> Unit {
    override fun invoke(p1: Request.PostBuilder) {
    }
}
