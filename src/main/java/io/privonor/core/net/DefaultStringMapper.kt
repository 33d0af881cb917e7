/*
 * Maps every input string to "?"; DEFAULT is a shared one-argument instance for callers that need
 * such a mapper.
 */
package io.privonor.core.net

import kotlin.jvm.internal.Lambda

class DefaultStringMapper : Lambda<String>, (String) -> String {
    constructor() : super(1)

    constructor(arity: Int) : super(arity)

    override fun invoke(s: String): String {
        return "?"
    }

    companion object {
        @JvmField
        val DEFAULT = DefaultStringMapper(1)
    }
}
