/*
 * Shows a two-button dialog. The right button dismisses the dialog fragment, and the left one
 * closes only the dialog it shows. Both click streams are throttled to 1000 ms and collected in
 * the view lifecycle scope, so they stop when the view is destroyed.
 */
package app.comic.dialog


import com.lorvarix.comics.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.artist3.setBottomOffset
import app.flow.throttle
import app.binding.ButtonPairBinding3
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.flow.clicks

class EpisodeRentalDialog : HiltInjectedDialogFragment() {
    /**
     * Set in onCreateView, so the click wiring in onViewCreated finds it.
     */
    private var binding: ButtonPairBinding3? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ButtonPairBinding3.inflate(inflater, container, false).apply {
            // Raises the root by the minimum button size.
            setBottomOffset(R.dimen.min_button_size)
        }
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismisses through the fragment, which also removes it from its fragment manager.
        binding?.rightButton?.clicks()?.throttle(1000L)?.onEach {
            dismiss()
        }?.launchIn(
            viewLifecycleOwner.lifecycleScope
        )
        binding?.leftButton?.clicks()?.throttle(1000L)?.onEach {
            promptConfirmation()
        }?.launchIn(
            viewLifecycleOwner.lifecycleScope
        )
    }

    /** The left button's step (DismissDialogLambda): closes the shown dialog, if it has one. */
    private fun promptConfirmation() {
        dialog?.dismiss()
    }
}
