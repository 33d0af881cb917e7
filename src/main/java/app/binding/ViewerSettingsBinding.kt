package app.binding

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView

/**
 * Views of the viewer settings sheet (layout viewer_settings_sheet), in the order ViewerSettingsSheet
 * looks them up; the sheet builds it itself. Each switch sits in a row with its label: auto (double
 * page), mode (page turn effect, with the slide and curl choices under transitionTitle), user
 * (remember position, only for signed-in users), onlyPageViewer (comment preview) and scrollMode
 * (page viewer mode).
 */
class ViewerSettingsBinding(
    private val rootView: ConstraintLayout,
    val curlTransitionText: MaterialTextView,
    val slideTransitionText: MaterialTextView,
    val userSection: LinearLayout,
    val scrollView: NestedScrollView,
    val autoSwitch: SwitchMaterial,
    val modeSwitch: SwitchMaterial,
    val userSwitch: SwitchMaterial,
    val onlyPageViewerSwitch: SwitchMaterial,
    val scrollModeSwitch: SwitchMaterial,
    val autoText: MaterialTextView,
    val modeText: MaterialTextView,
    val transitionTitle: MaterialTextView,
    val userText: MaterialTextView,
    val commentPreviewText: MaterialTextView,
    val crossViewerText: MaterialTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
