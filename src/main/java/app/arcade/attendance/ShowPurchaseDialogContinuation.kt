/*
 * Adds a frameless PurchaseFragment dialog to the child fragment manager under its class-name tag,
 * then asks the hosting MainActivity, if there is one, to refresh.
 */
package app.arcade.attendance

import androidx.fragment.app.DialogFragment
import com.lorvarix.ui.main.MainActivity

fun ComicTabFragment.showPurchaseDialog() {
    try {
        val transaction = childFragmentManager.beginTransaction()
        val dialog = PurchaseFragment().apply {
            setStyle(DialogFragment.STYLE_NO_FRAME, 2132083362)
        }
        val tag = PurchaseFragment::class.java.canonicalName
        transaction.add(dialog, tag)
        transaction.commitAllowingStateLoss()
        (activity as? MainActivity)?.refreshOnMain()
    } catch (_: Throwable) {
    }
}
