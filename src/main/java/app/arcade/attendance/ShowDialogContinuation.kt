/*
 * Records a sidebar event and dismisses any coupon dialog already added under its class-name tag.
 * It then adds a new frameless coupon dialog under that same tag.
 */
package app.arcade.attendance

import androidx.fragment.app.DialogFragment
import feature.coupon.CouponDialogFragment

fun HomeFragment.showDialog() {
    trackSidebar("쿠폰등록")
    childFragmentManager.findFragmentByTag(CouponDialogFragment::class.java.canonicalName)?.let {
        (it as? DialogFragment)?.dismiss()
    }

    try {
        val transaction = childFragmentManager.beginTransaction()
        val couponDialog = CouponDialogFragment().apply {
            setStyle(DialogFragment.STYLE_NO_FRAME, 2132083359)
        }
        transaction.add(couponDialog, CouponDialogFragment::class.java.canonicalName)
        // Commits even if state was already saved; exceptions from building or committing the
        // transaction are swallowed.
        transaction.commitAllowingStateLoss()
    } catch (_: Throwable) {
    }
}
