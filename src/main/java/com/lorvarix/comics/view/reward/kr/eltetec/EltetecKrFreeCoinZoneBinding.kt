package com.lorvarix.comics.view.reward.kr.eltetec

import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of eltetec_kr_free_coin_zone_activity, bound by hand in the activity's onCreate: the
 * root, the container the offerwall view is added to, and the toolbar.
 */
class EltetecKrFreeCoinZoneBinding(
    private val rootView: CoordinatorLayout,
    val container: FrameLayout,
    val toolbar: Toolbar,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView
}
