/*
 * Visibility for package-level access, kept as the single shared instance PACKAGE, which
 * normalizes to LOCAL and ranks itself against other visibilities.
 */
package app.visibility

import app.visibility.base.LocalVisibility
import app.visibility.base.PrivateVisibility
import app.visibility.base.PublicVisibility
import app.visibility.base.Visibility

class PackageVisibility(name: String, httpCode: Boolean) : Visibility(name, httpCode) {
    override fun normalize(): Visibility {
        return LocalVisibility.LOCAL
    }

    /**
     * The result is 0 for this same instance, +1 against PUBLIC or PRIVATE, and -1 against every
     * other visibility.
     */
    override fun comparisonRank(visibility: Visibility): Int? {
        if (this === visibility) {
            return 0
        }
        if (visibility !== PublicVisibility.PUBLIC && visibility !== PrivateVisibility.PRIVATE) {
            return -1
        } else return +1
    }

    override val internalDisplayName: String
        get() = "public/*package*/"

    companion object {
        val PACKAGE: Visibility =
            PackageVisibility("package", false)
    }
}
