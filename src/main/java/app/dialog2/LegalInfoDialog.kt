/*
 * Shows a title-less dialog with two HTML text views and a button, using a binding that is held
 * only between view creation and destruction. Once the view exists, each string has its color tags
 * resolved, is parsed as legacy-mode HTML and is made link-clickable. The button's throttled
 * clicks feed a dismissing continuation for as long as the view lives.
 */
package app.dialog2

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.artist3.resolveColorTags
import app.binding.ButtonTwoTextBinding
import app.billing.flow.TransformFlow
import kotlinx.coroutines.flow.launchIn
import app.flow.throttleFirst
import app.ui.outcome.BaseDialogFragment
import androidx.core.text.HtmlCompat
import app.flow.clicks
import com.lorvarix.comics.R

class LegalInfoDialog : BaseDialogFragment() {
    private var binding: ButtonTwoTextBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ButtonTwoTextBinding.inflate(inflater, container, false)
            .also {
                binding = it
                // Ties data-bound observation to the view lifecycle rather than to the fragment.
                it.lifecycleOwner = viewLifecycleOwner
            }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment, which can outlive its view, does not keep the destroyed
        // hierarchy alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.subtitleView?.let {
            // Without this movement method, the parsed link spans would not respond to taps.
            it.movementMethod = LinkMovementMethod.getInstance()
            context?.run {
                it.setText(HtmlCompat.fromHtml(resolveColorTags(this, getString(R.string.legal_and_privacy_desc)), HtmlCompat.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
            }
        }
        binding?.titleView?.let {
            it.movementMethod = LinkMovementMethod.getInstance()
            context?.run {
                it.setText(HtmlCompat.fromHtml(resolveColorTags(this, getString(R.string.legal_and_privacy)), HtmlCompat.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
            }
        }
        binding?.button?.apply {
            // throttleFirst keeps only the first click in each 1000 ms window, and a button that
            // already has a click listener is not wired again.
            if (!hasOnClickListeners()) TransformFlow(clicks().throttleFirst(1000L), DialogDismissContinuation(this@LegalInfoDialog, null), 5).launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }
}
