/*
 * Visibility for combined protected-and-package access, kept as the shared instance
 * PROTECTED_AND_PACKAGE, which normalizes to LOCAL and ranks itself against other visibilities.
 */
package app.visibility

import app.visibility.base.LocalVisibility
import app.visibility.base.PrivateVisibility
import app.visibility.base.ProtectedVisibility
import app.visibility.base.PublicVisibility
import app.visibility.base.Visibility

class ProtectedAndPackageVisibility(name: String, httpCode: Boolean) :
    Visibility(name, httpCode) {
    override fun normalize(): Visibility {
        return LocalVisibility.LOCAL
    }

    /**
     * Equality here uses == where PackageVisibility uses identity. PROTECTED yields null, so there
     * is no rank against it.
     */
    override fun comparisonRank(visibility: Visibility): Int? {
        if (this == visibility) {
            return 0
        }
        if (visibility === ProtectedVisibility.PROTECTED) {
            return null
        }


        // For example, PUBLIC or PRIVATE gives 1, while PACKAGE gives -1.
        return if (visibility === PublicVisibility.PUBLIC || visibility === PrivateVisibility.PRIVATE) {
            1
        } else {
            -1
        }
    }

    override val internalDisplayName: String
        get() = "protected/*protected and package*/"

    companion object {
        val PROTECTED_AND_PACKAGE: Visibility =
            ProtectedAndPackageVisibility("protected_and_package", true)
    }
}
