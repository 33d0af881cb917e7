/*
 * Returns its string argument unchanged; it is used as the tag transform when joining.
 */
package io.privonor.foundation

object StringIdentityMapper : (String) -> String {
    override fun invoke(p1: String): String = p1
}
