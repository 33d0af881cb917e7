/*
 * Function object that labels a type string by prefixing "(raw) ".
 */
package typemapping

object RawPrefixer : (String) -> String {
    override fun invoke(it: String): String = "(raw) " + it
}
