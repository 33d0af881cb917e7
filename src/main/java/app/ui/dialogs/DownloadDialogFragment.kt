/*
 * A non-cancelable dialog with no title and two buttons, a negative and a positive one, handled by
 * DialogClickListener with id 0 and id 1. The public callback and dismissListener slots are not
 * set here and are left for the host to fill.
 */
package app.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.binding.ButtonPairBinding4
import app.ui.outcome.BaseDialogFragment

class DownloadDialogFragment : BaseDialogFragment() {

    var binding: ButtonPairBinding4? = null

    var callback : (() -> Any?)? = null
    var dismissListener : (() -> Any?)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this set, back presses and touches outside the dialog no longer dismiss it.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature has to be requested before content is set, so it is requested here, on
        // the dialog super returns, before the view from onCreateView is attached.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonPairBinding4.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.negativeButton?.setOnClickListener(DialogClickListener(this, 0))

        binding?.positiveButton?.setOnClickListener(DialogClickListener(this, 1))
    }
}
