package app.comicdata

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * Views of R.layout.bottom_sheet_filter, found by FilterBottomSheet.onCreateView.
 */
class BottomSheetFilterBinding(
    private val rootView: ConstraintLayout,
    val comicCheck: AppCompatImageView,
    val comicLayout: ConstraintLayout,
    val hiddenCheck: AppCompatImageView,
    val hiddenLayout: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
