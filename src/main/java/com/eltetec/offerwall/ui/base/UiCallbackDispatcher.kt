/*
 * One object serves as insets listener, tab configuration strategy, corner size and activity
 * result callback. The kind chosen at construction picks the branch for insets, corner size and
 * result handling. Tab titles ignore kind and always go to EltetecContactActivity.
 */
package com.eltetec.offerwall.ui.base

import android.graphics.RectF
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.shape.CornerSize
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.eltetec.offerwall.ui.contact.EltetecContactActivity
import com.tapjoy.TJActivity
import io.privonor.sdk.internal.PrivonorActivity
import io.privonor.utils.widget.bottomsheet.PrivonorBottomSheet

/** Shared callback implementation; [kind] selects which behaviour each callback runs. */
class UiCallbackDispatcher(val kind: Int) : OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy, CornerSize, ActivityResultCallback<ActivityResult> {
    /**
     * Kinds 0, 2 and 5 hand off to other classes. Any other kind keeps the left, top and right
     * padding, sets the bottom padding to the navigation bar inset, and returns insets as
     * received.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = when (kind) {
        0 -> EltetecRootActivity.onApplyWindowInsets(view, insets)
        2 -> TJActivity.a(view, insets)
        5 -> PrivonorActivity.a(view, insets)
        else -> { val systemInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars()); view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemInsets.bottom); insets }
    }
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = EltetecContactActivity.setTabTitleStatic(tab, position)
    /**
     * Kind 3 picks PrivonorBottomSheet.a and every other kind picks PrivonorBottomSheet.b.
     */
    override fun getCornerSize(rect: RectF): Float = if (kind == 3) PrivonorBottomSheet.a(rect) else PrivonorBottomSheet.b(rect)
    override fun onActivityResult(result: ActivityResult) { if (kind == 6) { result.resultCode } }
}
