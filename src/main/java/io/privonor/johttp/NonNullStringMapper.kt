/*
 * Turns a nullable string into a non-null one, throwing when given null.
 */
package io.privonor.johttp

internal object NonNullStringMapper : (String?) -> String {
    override fun invoke(s: String?): String = s!!
}
