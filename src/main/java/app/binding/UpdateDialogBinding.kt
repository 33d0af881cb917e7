package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import com.lorvarix.core.design_system_lds.components.error.LdsError

/**
 * Views of update_dialog that DownloadDialogFragment and RenderStateCoroutine use: the toolbar,
 * the message and download button, the error view, and the four panes shown per load state.
 */
class UpdateDialogBinding(
    private val rootView: ConstraintLayout,
    val includeToolbar: IncludeToolbar,
    val message: MaterialTextView,
    val downloadButton: MaterialButton,
    val errorView: LdsError,
    val loadingView: View,
    val contentView: View,
    val emptyView: View,
    val retryView: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** The included default_toolbar; its root is the toolbar itself. */
    class IncludeToolbar(val defaultToolbar: MaterialToolbar)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UpdateDialogBinding {
            val root = inflater.inflate(R.layout.update_dialog, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): UpdateDialogBinding = UpdateDialogBinding(
            root as ConstraintLayout,
            IncludeToolbar(ViewCompat.requireViewById<MaterialToolbar>(root, R.id.include_toolbar)),
            ViewCompat.requireViewById<MaterialTextView>(root, R.id.message),
            ViewCompat.requireViewById<MaterialButton>(root, R.id.download_button),
            ViewCompat.requireViewById<LdsError>(root, R.id.error_view),
            ViewCompat.requireViewById<View>(root, R.id.loading_view),
            ViewCompat.requireViewById<View>(root, R.id.content_view),
            ViewCompat.requireViewById<View>(root, R.id.empty_view),
            ViewCompat.requireViewById<View>(root, R.id.retry_view),
        )
    }
}
