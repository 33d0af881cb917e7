/*
 * Builds a confirmation dialog: it looks up each child view by id, wraps the views in a
 * CommentInputViews binding, sizes the window, and wires four click targets to callbacks the
 * caller sets. Every click runs its callback and then dismisses the dialog. Callers set the
 * callbacks and button visibility after construction, then call updateButtonArea so the button row
 * matches.
 */
package app.dialog3

import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.viewer2.DismissDispatcher
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.core.design_system_lds.components.button.LdsButton
import com.lorvarix.core.design_system_lds.components.checkbox.LdsCheckbox
import metadata.compat.CommentInputViews
import kotlin.math.min
import kotlin.math.roundToInt

class ConfirmDialog(context: Context) : Dialog(context) {

    val binding: CommentInputViews

    /**
     * Gets the checkbox state from the do-not-ask-again row and false from the confirm text. The
     * buttons fall back to it only when their own callbacks are unset.
     */
    var onConfirm: ((Any?) -> Unit)? = null

    var onPositive: (() -> Unit)? = null

    var onNegative: (() -> Unit)? = null

    fun updateButtonArea() {
        // Hides the whole button row only when neither button is VISIBLE, so INVISIBLE counts as
        // hidden. Nothing reruns this on its own, so call it after changing either button's
        // visibility.
        binding.layoutButtonArea.visibility =
            if (binding.btNegative.visibility == View.VISIBLE || binding.btPositive.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    init {
        val view = LayoutInflater.from(context).inflate(2131559097, null, false)

        // The first child view that is missing aborts with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val btNegative = ViewBindings.findChildViewById<LdsButton>(view, 2131362085) ?: missingView(2131362085)
        val btPositive = ViewBindings.findChildViewById<LdsButton>(view, 2131362086) ?: missingView(2131362086)
        val cbDoNotAskAgain = ViewBindings.findChildViewById<LdsCheckbox>(view, 2131362173) ?: missingView(2131362173)
        val layoutButtonArea = ViewBindings.findChildViewById<LinearLayout>(view, 2131363224) ?: missingView(2131363224)
        val layoutDoNotAskAgain = ViewBindings.findChildViewById<LinearLayout>(view, 2131363225) ?: missingView(2131363225)
        val tvConfirm = ViewBindings.findChildViewById<MaterialTextView>(view, 2131364947) ?: missingView(2131364947)
        val tvMessage = ViewBindings.findChildViewById<MaterialTextView>(view, 2131365021) ?: missingView(2131365021)
        val tvTitle = ViewBindings.findChildViewById<MaterialTextView>(view, 2131365045) ?: missingView(2131365045)
        // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
        val root = view as ConstraintLayout
        binding = CommentInputViews(
            root,
            btNegative,
            btPositive,
            cbDoNotAskAgain,
            layoutButtonArea,
            layoutDoNotAskAgain,
            tvConfirm,
            tvMessage,
            tvTitle,
            2
        )

        // The no-title feature must be requested before setContentView, because Android throws if
        // it is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(root)
        window?.let { window ->
            val offsetHorizontal = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics
            ).roundToInt()
            val dialogWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 328f, context.resources.displayMetrics
            ).roundToInt()
            // The width is the smaller of the screen width minus 16dp on each side and 328dp. For
            // example, at density 2 on a 640px screen, min(640 - 64, 656) gives 576px.
            val calWidth = context.resources.displayMetrics.widthPixels - offsetHorizontal * 2
            window.setLayout(min(calWidth, dialogWidth), WindowManager.LayoutParams.WRAP_CONTENT)
        }

        btPositive.setOnClickListener {
            // also returns the non-null lambda, so onConfirm(true) runs only when onPositive is
            // null.
            onPositive?.also { it() } ?: onConfirm?.also { it(true) }
            dismiss()
        }
        btNegative.setOnClickListener {
            // invoke returns Unit, not null, so the elvis reaches onConfirm(false) only when
            // onNegative is unset.
            onNegative?.invoke() ?: onConfirm?.invoke(false)
            dismiss()
        }
        layoutDoNotAskAgain.setOnClickListener {
            // Passes the checkbox state as it is at the moment the row is clicked.
            onConfirm?.invoke(cbDoNotAskAgain.isChecked)
            dismiss()
        }
        tvConfirm.setOnClickListener {
            onConfirm?.invoke(false)
            dismiss()
        }
        setOnDismissListener(DismissDispatcher(this, 7))
    }
}
