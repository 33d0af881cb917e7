package app.common

import android.view.View
import app.ui.support.BottomSheetPeekListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet setup from onViewCreated: once [view] is laid out, the sheet's peek height becomes
 * the view's height and the sheet expands (see [BottomSheetPeekListener]).
 */
object AppContainer {
    @JvmStatic
    fun inject(fragment: BottomSheetDialogFragment, view: View) {
        view.viewTreeObserver.addOnGlobalLayoutListener(BottomSheetPeekListener(fragment, view))
    }
}
