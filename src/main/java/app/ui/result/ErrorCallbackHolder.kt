package app.ui.result

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentResultListener
import app.free.HomeFragment

/**
 * Fragment-result listener; [kind] 13 is the free home's "banner_result": BannerFragment reports
 * "banner_empty" when it has no banner to show, which hides the banners container, and
 * "banner_not_empty" otherwise, which shows it again.
 */
class ErrorCallbackHolder(private val target: Any, private val kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (kind == 13) {
            val fragment = target as HomeFragment
            fragment.binding?.bannersContainer?.visibility =
                if (result.getString("banner_state") == "banner_empty") View.GONE else View.VISIBLE
        }
    }
}
