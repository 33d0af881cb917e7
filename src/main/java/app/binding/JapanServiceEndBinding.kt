package app.binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/**
 * Views of activity_japan_service that JapanServiceEndActivity uses: the button that leaves the
 * screen and the description text. The activity looks them up itself.
 */
class JapanServiceEndBinding(
    private val rootView: ConstraintLayout,
    val japanServiceEndButton: MaterialButton,
    val japanServiceEndDescText: MaterialTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
