package com.lorvarix.comics.view.auth.terms

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * The full text of an agreement (TermsOfServiceAgreementFragment's confirm step): title, content, an accept
 * button and, when closeText is not empty, a close button. Both buttons only dismiss the dialog.
 */
class AgreementDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE, ""))
            .setMessage(args.getString(ARG_CONTENT, ""))
            .setPositiveButton(args.getString(ARG_ACCEPT, "")) { _, _ -> dismiss() }
        val closeText = args.getString(ARG_CLOSE, "")
        if (closeText.isNotEmpty()) {
            builder.setNegativeButton(closeText) { _, _ -> dismiss() }
        }
        return builder.create()
    }

    companion object {
        const val ARG_TITLE = "title"
        const val ARG_CONTENT = "content"
        const val ARG_CLOSE = "closeText"
        const val ARG_ACCEPT = "acceptText"
    }
}

/** Builds the agreement dialog; the caller shows it. */
fun renderAgreement(title: String, content: String, closeText: String, acceptText: String): DialogFragment =
    AgreementDialogFragment().apply {
        arguments = bundleOf(
            AgreementDialogFragment.ARG_TITLE to title,
            AgreementDialogFragment.ARG_CONTENT to content,
            AgreementDialogFragment.ARG_CLOSE to closeText,
            AgreementDialogFragment.ARG_ACCEPT to acceptText,
        )
    }
