/*
 * Shows an image whose URI string arrives in the fragment arguments under
 * ImagePreviewArgument.Uri.value. The dialog closes itself when that URI is absent or cannot be
 * parsed, and it also closes on a debounced click on the divider view.
 */
package app.episodes

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.lifecycleScope
import app.binding.IconBinding
import kotlinx.coroutines.flow.debounce
import app.extensions.loadImage
import app.flow.clicks
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui.outcome.BaseDialogFragment

@AndroidEntryPoint
class ImagePreviewDialog : BaseDialogFragment() {

    private var binding: IconBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)

        // Must run before the dialog's content view is set, which happens after onCreateDialog
        // returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = IconBinding
            .inflate(inflater, container, false)
            .also { it.lifecycleOwner = viewLifecycleOwner }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, so the binding is dropped here and later reads go
        // through binding?.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument and an exception from parsing both end as null through runCatching,
        // and null dismisses instead of loading.
        binding?.icon?.also { icon ->
            runCatching { arguments?.getString(ImagePreviewArgument.Uri.value)?.let { Uri.parse(it) } }.getOrNull().let { uri ->
                when (uri) {
                    null -> dismiss()
                    else -> icon.loadImage(url = uri)
                }
            }
        }

        // debounce(1000) emits only after a second without another click, so dismiss follows the
        // last tap by one second.
        binding?.divider?.clicks()?.debounce(1000)
            ?.onEach { dismiss() }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)

    }

}
