package ads.view

import android.view.View
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.navigation.NavigationBarItemView

// Kinds 4 and the default of ads.view.LayoutChangeListener, copies of material-components internals
// split out verbatim (the library registers these listeners itself; no caller constructs them).
// Left out of the build.
class LayoutChangeListenerLibraryRepeats(
    private val target: Any,
    private val kind: Int,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (kind) {
            4 -> {
                CarouselLayoutManager.b(target as CarouselLayoutManager, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
            }
            else -> {
                NavigationBarItemView.a(target as NavigationBarItemView, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
            }
        }
    }
}
