/*
 * Wraps one membership for binding; toString reads "UiModel(membership=...)".
 */
package app.membership2

import com.lorvarix.library.data.core.membership.Membership

data class MembershipUiModel(val membership: Membership) {

    override fun toString(): String = "UiModel(membership=$membership)"
}
